/*
 * Creates an mg0 for each request from the source's a field and the service, together with the
 * OkHttp client provider and scheduler stored at construction.
 */
package unnamed;

public final class MessageSessionFactory implements s52 {
    public final z69 okHttpClientProvider;
    public final e33 scheduler;

    public MessageSessionFactory(z69 okHttpClientProvider, e33 scheduler) {
        this.okHttpClientProvider = okHttpClientProvider;
        this.scheduler = scheduler;
    }

    @Override
    public final u52 a(al9 source, qf7 service) {
        return new mg0(source.a, service, this.okHttpClientProvider, this.scheduler);
    }
}
