package org.melvevan.arunit.logging;

import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;

/**
 * The one logger of the program. It prints the message alone to the console and has no level of
 * its own, so it follows the root logger's level (which --debug sets). While log4j is not
 * configured otherwise, the root level starts at INFO, so debug messages need --debug.
 */
public class ArunitLogger {
  private static final Logger LOG = create();

  private ArunitLogger() {
  }

  public static Logger getInstance() {
    return LOG;
  }

  private static Logger create() {
    Logger root = Logger.getRootLogger();
    if (!root.getAllAppenders().hasMoreElements()) {
      root.setLevel(Level.INFO);
    }
    Logger logger = Logger.getLogger("org.melvevan.arunit");
    if (!logger.getAllAppenders().hasMoreElements()) {
      logger.addAppender(new ConsoleAppender(new PatternLayout("%m%n")));
    }
    // Records are not handed on to the root logger's appenders, so nothing prints twice.
    logger.setAdditivity(false);
    return logger;
  }
}
