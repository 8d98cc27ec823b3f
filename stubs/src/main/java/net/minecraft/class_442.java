package net.minecraft;

/** Stand-in for Minecraft's title screen. */
public class class_442 extends class_437 {
	public class_442() {
		super(class_2561.method_43471("menu.title"));
	}

	@Override
	public void method_25426() {
		int spacingY = 24;
		method_37063(button("menu.options", method_2249(168, spacingY) + spacingY));
	}

	private int method_2249(int y, int spacingY) {
		method_37063(button("menu.singleplayer", y));
		method_37063(button("menu.multiplayer", y + spacingY));
		method_37063(button("menu.online", y + spacingY * 2));
		return y + spacingY * 2;
	}

	private class_4185 button(String key, int y) {
		// Pressing does nothing here; Minecraft's title buttons open their screens.
		return class_4185.method_46430(class_2561.method_43471(key), button -> {
		}).method_46434(field_22789 / 2 - 100, y, 200, 20).method_46431();
	}
}
