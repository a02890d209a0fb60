/*
 * Checks the trace headers a built request gets for a full context, for no context, and for a
 * context without a URL.
 */
package com.squareup.okhttp;

import static org.junit.Assert.assertEquals;
import static valvadex.agent.trace.TraceContextManager.build;

import org.junit.Test;
import valvadex.agent.trace.TraceContext;

public class RequestTest {
  @Test
  public void addsTraceHeaders() throws Exception {
    TraceContext ctx = new TraceContext();
    ctx.poid = "p1";
    ctx.mtid = 7;
    ctx.url = "/a";
    assertEquals("x-poid: p1\nx-spec: /a\nx-caller: 7,1\n"
        + "traceparent: 00-00000000000000000000000000000007-0000000000000001-01\n", build(ctx).toString());
    assertEquals(0, build(null).size());
    ctx.url = null;
    // Without a URL, only the poid header remains.
    assertEquals("x-poid: p1\n", build(ctx).toString());
  }
}
