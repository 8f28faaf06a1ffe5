package ch.qos.logback.core.net.ssl;

public final class e extends ch.qos.logback.core.spi.ContextAwareBase {
    /**
     * Only this constructor hands the context to setContext; the no-argument one leaves that call out.
     */
    public e(ch.qos.logback.core.Context context) {
        setContext(context);
    }

    public e() {}
}
