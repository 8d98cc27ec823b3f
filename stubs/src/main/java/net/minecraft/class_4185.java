package net.minecraft;

import java.util.function.Consumer;

/** Stand-in for Minecraft's button, which is also its own builder. */
public record class_4185(class_2561 method_25369, Consumer<class_4185> onPress, int y) implements class_364 {
	public static class_4185 method_46430(class_2561 text, Consumer<class_4185> onPress) {
		return new class_4185(text, onPress, 0);
	}

	/**
	 * Keeps only y, unlike Minecraft's builder, which keeps position and size.
	 */
	public class_4185 method_46434(int x, int y, int width, int height) {
		return new class_4185(method_25369, onPress, y);
	}

	public class_4185 method_46431() {
		return this;
	}

	public void method_25306() {
		onPress.accept(this);
	}
}
