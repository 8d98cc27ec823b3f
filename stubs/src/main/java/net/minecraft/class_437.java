package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's screen. */
public class class_437 {
	/**
	 * Fixed width; Minecraft sets it from the window.
	 */
	public int field_22789 = 854;
	public final class_2561 field_22785;
	private final List<class_364> children = new ArrayList<>();

	protected class_437(class_2561 title) {
		field_22785 = title;
	}

	public void method_25426() {
	}

	public List<class_364> method_25396() {
		return children;
	}

	protected void method_37063(class_364 child) {
		children.add(child);
	}

	protected void method_37066(class_364 child) {
		children.remove(child);
	}
}
