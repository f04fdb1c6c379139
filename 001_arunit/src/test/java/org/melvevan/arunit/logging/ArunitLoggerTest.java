package org.melvevan.arunit.logging;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.apache.log4j.Level;
import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.junit.Test;

public class ArunitLoggerTest {

  @Test
  public void sharedLoggerFollowsTheRootLevelAsDebugSetsIt() {
    Logger log = ArunitLogger.getInstance();
    assertSame(log, ArunitLogger.getInstance());
    Level before = LogManager.getRootLogger().getLevel();
    assertFalse(log.isDebugEnabled());
    try {
      LogManager.getRootLogger().setLevel(Level.DEBUG);
      assertTrue(log.isDebugEnabled());
      LogManager.getRootLogger().setLevel(Level.INFO);
      assertFalse(log.isDebugEnabled());
      assertTrue(log.isInfoEnabled());
    } finally {
      LogManager.getRootLogger().setLevel(before);
    }
  }
}
