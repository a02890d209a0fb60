package valvadex.agent.trace;

// Stands in for the agent's transaction context.
public class TraceContext {
  private static long callerStepId;
  public long mtid;
  public String poid;
  public String url;
  public static synchronized long getNextCallerStepId() {
    return ++callerStepId;
  }
  public String transferPOID() {
    return poid;
  }
  public String transferSPEC_URL1() {
    return url;
  }
  public String transferMTID_CALLERTX(long stepId) {
    return mtid + "," + stepId;
  }
  public String trasferMTID_TRACEPARENT(long stepId) {
    return mtid == 0 ? null : String.format("00-%032x-%016x-01", mtid, stepId);
  }
}
