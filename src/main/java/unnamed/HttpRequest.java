/*
 * Describes a request by its coroutine context, attributes, method and URL.
 */
package unnamed;

public interface HttpRequest extends ka4, tt1 {
    @Override
    gt1 getCoroutineContext();

    zx getAttributes();

    na4 getMethod();

    kta getUrl();

}
