package valvadex.agent.api.weaving;

// Stands in for the agent, which calls the original method here.
public class OriginMethod {
  public static Object call() {
    return null;
  }
}
