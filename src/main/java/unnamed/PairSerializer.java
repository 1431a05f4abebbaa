package unnamed;

/**
 * A serializer for Kotlin Pair values whose descriptor is a class named "kotlin.Pair" with
 * elements first and second, described by the key and value serializers. The base class uses
 * getFirst, getSecond and createPair to take pairs apart and build them again.
 */
public final class PairSerializer<K, V> extends PairBase {
	public final SerialDescriptorImpl descriptor;

	public PairSerializer(final KSerializer keySerializer, final KSerializer valueSerializer) {
		super(keySerializer, valueSerializer);
		SerialDescriptor[] typeParameters = new SerialDescriptor[0];
		if (StringChecks.isBlank("kotlin.Pair")) {
			Requirements.fail("Blank serial names are prohibited");
			throw null;
		}
		SerialDescriptorBuilder serialDescriptorBuilder = new SerialDescriptorBuilder("kotlin.Pair");
		SerialDescriptorBuilder.addElement(serialDescriptorBuilder, "first", keySerializer.getDescriptor());
		SerialDescriptorBuilder.addElement(serialDescriptorBuilder, "second", valueSerializer.getDescriptor());
		Unit unit = Unit.INSTANCE;
		// The element count is read from the builder after both elements are added, so it is 2,
		// and the type parameter list is empty.
		this.descriptor = new SerialDescriptorImpl("kotlin.Pair", StructureKind.CLASS.INSTANCE, serialDescriptorBuilder.elements.size(), ArraysKt___ArraysJvmKt.asList(typeParameters), serialDescriptorBuilder);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return this.descriptor;
	}

	@Override // unnamed.PairBase
	public final Object getFirst(Object obj) {
		Pair pair = (Pair) obj;
		return pair.first;
	}

	@Override // unnamed.PairBase
	public final Object getSecond(Object obj) {
		Pair pair = (Pair) obj;
		return pair.second;
	}

	@Override // unnamed.PairBase
	public final Object createPair(Object obj, Object obj2) {
		return new Pair<>(obj, obj2);
	}
}
