package valvadex.agent.trace;

import com.squareup.okhttp.Headers;
import com.squareup.okhttp.Request;

// Stands in for the agent: keeps each thread's context and runs the woven builder.
public class TraceContextManager {
  private static final ThreadLocal<TraceContext> local = new ThreadLocal<>();
  public static TraceContext getLocalContext() {
    return local.get();
  }
  public static Headers build(TraceContext ctx) throws Exception {
    local.set(ctx);
    Request.Builder builder = Request.Builder.class.getConstructor(Request.class).newInstance((Object) null);
    Headers.Builder headers = new Headers.Builder();
    java.lang.reflect.Field field = Request.Builder.class.getDeclaredField("headers");
    field.setAccessible(true);
    field.set(builder, headers);
    builder.build();
    return headers.build();
  }
  public static void main(String[] args) throws Exception {
    for (int i = 2; i < args.length; i++) {
      TraceContext ctx = new TraceContext();
      ctx.poid = args[0];
      ctx.mtid = Long.parseLong(args[1]);
      ctx.url = args[i];
      System.out.println(build(ctx));
    }
  }
}
