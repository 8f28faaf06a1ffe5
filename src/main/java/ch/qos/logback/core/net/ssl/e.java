package ch.qos.logback.core.net.ssl;

public final class e extends ch.qos.logback.core.spi.d {
    /**
     * Only this constructor hands the context to p; the no-argument one leaves that call out.
     */
    public e(ch.qos.logback.core.e context) {
        p(context);
    }

    public e() {}
}
