/*
 * A SerialShape that builds its real descriptor only when a delegating method first needs it, and
 * then forwards name, kind and per-element queries to that descriptor. isNullable, isInline and
 * getAnnotations return fixed answers without touching the delegate, so calling them never
 * triggers the factory.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazySerialDescriptor implements SerialShape {
    public final Lazy lazyDelegate;

    public LazySerialDescriptor(NullaryFunction<? extends SerialShape> defFactory) {
        // Kotlin's default lazy is synchronized, so the factory runs at most once and every later
        // read returns the cached descriptor.
        this.lazyDelegate = LazyKt.lazy(defFactory);
    }

    public final SerialShape getDelegate() {
        return (SerialShape) this.lazyDelegate.getValue();
    }

    @Override
    public String getSerialName() {
        return getDelegate().getSerialName();
    }

    @Override
    public boolean isNullable() {
        // Always false, whatever the delegate would report.
        return false;
    }

    @Override
    public int getElementIndex(String str) {
        return getDelegate().getElementIndex(str);
    }

    @Override
    public SerialShapeKind getKind() {
        return getDelegate().getKind();
    }

    @Override
    public int getElementsCount() {
        return getDelegate().getElementsCount();
    }

    @Override
    public String getElementName(int i) {
        return getDelegate().getElementName(i);
    }

    @Override
    public List<Annotation> getAnnotations() {
        // Always the empty list from NoElements, even if the delegate carries class-level
        // annotations. Per-element annotations are still delegated.
        return NoElements.INSTANCE;
    }

    @Override
    public List<Annotation> getElementAnnotations(int i) {
        return getDelegate().getElementAnnotations(i);
    }

    @Override
    public SerialShape getElementDescriptor(int i) {
        return getDelegate().getElementDescriptor(i);
    }

    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public boolean isElementOptional(int i) {
        return getDelegate().isElementOptional(i);
    }
}
