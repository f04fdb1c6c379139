package org.melvevan.arunit.headless;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Starts the program as the README does, through the launch script at the repository root. */
public class Launch {
	public static final File ROOT = new File(System.getProperty("user.dir")).getParentFile();

	/** The 4.0 example, split over two files, and the 3.x example. */
	public static final List<String> EXAMPLE_40 = Arrays.asList("examples/Demo_swc.arxml", "examples/Demo_interfaces.arxml");
	public static final String EXAMPLE_3X = "examples/Demo3x.arxml";

	public final int exitCode;
	public final String output;

	/** Runs {@code arunit args} in the repository root; the output holds stdout and stderr. */
	public Launch(File log, List<String> args) throws IOException, InterruptedException {
		this(log, args, ROOT);
	}

	/** Runs {@code arunit args} in the working directory dir. */
	public Launch(File log, List<String> args, File dir) throws IOException, InterruptedException {
		List<String> command = new ArrayList<String>(Arrays.asList("bash", new File(ROOT, "arunit").getPath()));
		command.addAll(args);
		Process p = new ProcessBuilder(command).directory(dir).redirectErrorStream(true).redirectOutput(log).start();
		exitCode = p.waitFor();
		output = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
	}

	public static String read(File file) throws IOException {
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
	}
}
