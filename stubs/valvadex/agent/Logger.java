package valvadex.agent;

// Stands in for the agent's logger.
public class Logger {
  public static void println(String id, int level, Throwable t) {
    System.err.println(id + " " + t);
  }
}
