// Stand-in for Surveyor's LandmarkComponentTypes.
package folk.sisby.surveyor.landmark.component;

import folk.sisby.surveyor.landmark.Landmark;
import net.minecraft.*;

public final class LandmarkComponentTypes {
	public static final Type<class_2561> NAME = new Type<>("name");
	public static final Type<class_2338> POS = new Type<>("pos");

	public record Type<T>(String name) {}

	public static Landmark.Builder forBlock(Landmark.Builder builder, class_1937 world, class_2338 pos) { return builder.add(POS, pos); }
}
