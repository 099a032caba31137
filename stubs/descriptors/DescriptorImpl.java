// Stand-in for kotlinx.serialization.descriptors.SerialDescriptorImpl: a descriptor with its type parameters (hash as TaskRunner kind 13)
package descriptors;

import java.lang.annotation.Annotation;
import java.util.List;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/** Hands every member on to the built descriptor; hashCode is the hash over name, elements and type parameters. */
public final class DescriptorImpl implements SerialDescriptor {
    public final SerialDescriptor delegate;
    public final SerialDescriptor[] typeParameterDescriptors;
    private final kotlin.Lazy<Object> hash;

    public DescriptorImpl(SerialDescriptor delegate, SerialDescriptor[] typeParameterDescriptors) {
        this.delegate = delegate;
        this.typeParameterDescriptors = typeParameterDescriptors;
        this.hash = kotlin.LazyKt.lazy(() -> serialinternal.DescriptorHashing.hashCodeOf(this, typeParameterDescriptors));
    }

    @Override public String getSerialName() { return delegate.getSerialName(); }
    @Override public SerialKind getKind() { return delegate.getKind(); }
    @Override public boolean isNullable() { return delegate.isNullable(); }
    @Override public boolean isInline() { return delegate.isInline(); }
    @Override public int getElementsCount() { return delegate.getElementsCount(); }
    @Override public List<Annotation> getAnnotations() { return delegate.getAnnotations(); }
    @Override public String getElementName(int index) { return delegate.getElementName(index); }
    @Override public int getElementIndex(String name) { return delegate.getElementIndex(name); }
    @Override public List<Annotation> getElementAnnotations(int index) { return delegate.getElementAnnotations(index); }
    @Override public SerialDescriptor getElementDescriptor(int index) { return delegate.getElementDescriptor(index); }
    @Override public boolean isElementOptional(int index) { return delegate.isElementOptional(index); }

    @Override
    public int hashCode() {
        return (Integer) hash.getValue();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DescriptorImpl && ((DescriptorImpl) o).delegate.equals(delegate)
                && java.util.Arrays.equals(((DescriptorImpl) o).typeParameterDescriptors, typeParameterDescriptors);
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
