package org.melvevan.arunit.generator.util;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class FileUtil {

	/**
	 * writes String "string" into into file
	 * 
	 * @param filename
	 *            file to write String into
	 * @param string
	 *            String to be written into file
	 */
	public static void writeStringIntoFile(String filename, CharSequence string) {
		try {
			FileWriter w = new FileWriter(filename);
			try {
				w.append(string);
			} finally {
				w.close();
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * When baseline is false the folder itself is kept and only its contents are removed. A folder
	 * that does not exist is left alone.
	 */
	public static void deleteFolder(String patternDir, boolean baseline) throws IOException {
		File f = new File(patternDir);
		if (!f.exists()) {
			return;
		}

		delete(f, baseline);
	}

	public static void delete(File path, boolean baseline) throws IOException {
		if (path.isDirectory()) {
			for (File child : path.listFiles()) {
				// Children are always deleted, whatever baseline says, so a directory is empty
				// before its own delete is tried.
				delete(child, true);
			}
		}

		if (baseline) {
			if (!path.delete()) {
				throw new IOException("Could not delete " + path);
			}
		}
	}
}
