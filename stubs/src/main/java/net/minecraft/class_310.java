package net.minecraft;

import java.util.stream.Stream;

/** Stand-in for Minecraft's client: opens the title screen, presses the buttons named, prints the screen. */
public class class_310 {
	private static final class_310 instance = new class_310();
	private class_437 screen;

	public static class_310 method_1551() {
		return instance;
	}

	public void method_1507(class_437 screen) {
		this.screen = screen;
		// Minecraft sets the screen's size and clears its children before this init; here neither
		// happens.
		screen.method_25426();
	}

	public static void main(String[] keys) {
		instance.method_1507(new class_442());
		for (String key : keys) {
			buttons().filter(button -> key(button.method_25369()).equals(key)).findFirst().ifPresent(class_4185::method_25306);
		}
		System.out.println(key(instance.screen.field_22785));
		buttons().forEach(button -> System.out.println(key(button.method_25369()) + " " + button.y()));
	}

	private static Stream<class_4185> buttons() {
		return instance.screen.method_25396().stream().filter(class_4185.class::isInstance).map(class_4185.class::cast);
	}

	private static String key(class_2561 text) {
		return ((class_2588) text.method_10851()).method_11022();
	}
}
