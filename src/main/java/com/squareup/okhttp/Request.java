/*
 * Adds trace headers from the thread's local trace context to the builder just before the original
 * build runs, then hands control to that original build. The step id chosen for the caller header
 * stays on the builder, and the Request constructor copies it into the built request.
 */
package com.squareup.okhttp;

import valvadex.agent.Logger;
import valvadex.agent.api.weaving.OriginMethod;
import valvadex.agent.api.weaving.Weaving;
import valvadex.agent.conf.ConfMTrace;
import valvadex.agent.trace.TraceContext;
import valvadex.agent.trace.TraceContextManager;

@Weaving
public abstract class Request {
  public abstract HttpUrl httpUrl();
  
  public long stepId;
  private Request(Builder builder) {
    this.stepId = builder.stepId;
  }
  
  @Weaving
  public class Builder {
    private Headers.Builder headers;
    private long stepId;
    public Request build() {
      try {
        // Runs first so the added headers are already on the builder when the original build reads
        // it.
        $transfer();
        return (Request) OriginMethod.call();
      } catch (Throwable t) {
        t.printStackTrace();
        throw t;
      }
    }
    private void $transfer() {
      try {
        if (!ConfMTrace.mtrace_enabled)
          return;
        // Without a header builder there is nowhere to put trace headers, so nothing is added.
        if (headers == null)
          return;
        TraceContext ctx = TraceContextManager.getLocalContext();
        if (ctx != null) {
          headers.add(ConfMTrace._trace_mtrace_poid_key, ctx.transferPOID());
          if (ConfMTrace.stat_mtrace_enabled) {
            headers.add(ConfMTrace._trace_mtrace_spec_key1, ctx.transferSPEC_URL1());
          }
          if (ConfMTrace.mtid_mtrace_enabled) {
            // A zero mtid skips the caller header and leaves stepId unchanged, so the traceparent
            // step below uses whatever stepId the builder already held.
            if (ctx.mtid != 0) {
              this.stepId = TraceContext.getNextCallerStepId();
              headers.add(ConfMTrace._trace_mtrace_caller_key, ctx.transferMTID_CALLERTX(stepId));
            }
          }
          if (ConfMTrace.mtrace_traceparent_enabled) {
            String traceparent = ctx.trasferMTID_TRACEPARENT(stepId);
            if (traceparent != null) {
              headers.add(ConfMTrace._trace_mtrace_traceparent_key, traceparent);
            }
          }
        }
      } catch (Throwable e) {
        // Any failure is logged and dropped, so tracing never stops the request from being built.
        Logger.println("OKHTTP2.7",10, e); // 장애내용 확인용....

      }
    }
  }
}
