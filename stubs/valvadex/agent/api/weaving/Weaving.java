package valvadex.agent.api.weaving;

// Stands in for the agent's weaving mark.
public @interface Weaving {
}
