// Stand-in for Surveyor's Landmark.
package folk.sisby.surveyor.landmark;

import java.util.*;
import java.util.function.UnaryOperator;

import folk.sisby.surveyor.landmark.component.LandmarkComponentTypes;
import net.minecraft.class_2960;

public record Landmark(UUID owner, class_2960 id, Map<LandmarkComponentTypes.Type<?>, Object> components) {
	public static Landmark create(UUID owner, class_2960 id, UnaryOperator<Builder> builder) { return new Landmark(owner, id, Map.copyOf(builder.apply(new Builder()).components)); }

	@SuppressWarnings("unchecked")
	public <T> T get(LandmarkComponentTypes.Type<T> type) { return (T) components.get(type); }

	public static class Builder {
		private final Map<LandmarkComponentTypes.Type<?>, Object> components = new HashMap<>();

		public <T> Builder add(LandmarkComponentTypes.Type<T> type, T value) { components.put(type, value); return this; }
	}
}
