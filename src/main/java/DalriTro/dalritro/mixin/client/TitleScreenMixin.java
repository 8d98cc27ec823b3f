/*
 * Hooks the return of a class_442 method that yields a y position, and removes every button whose
 * label is the menu.online translation key. If any were removed, it either adds a modmenu button
 * at the returned y or, when modmenu is absent, pulls the returned y back by one row.
 */
package DalriTro.dalritro.mixin.client;

import DalriTro.dalritro.client.ModMenuCompat;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_442;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_442.class)
public abstract class TitleScreenMixin extends class_437 {
	protected TitleScreenMixin(class_2561 title) {
		super(title);
	}

	@Inject(method = "method_2249", at = @At("RETURN"), cancellable = true)
	private void dalritro$removeRealmsButton(int y, int spacingY, CallbackInfoReturnable<Integer> cir) {
		if (dalritro$removeRealmsButtons()) {
			if (ModMenuCompat.isAvailable()) {
				class_4185 modsButton = class_4185.method_46430(
								ModMenuCompat.createButtonText(),
								button -> ModMenuCompat.openModsScreen(this))
						.method_46434(field_22789 / 2 - 100, cir.getReturnValue(), 200, 20)
						.method_46431();
				method_37063(modsButton);
			} else {
				// The returned y drops by one spacing; for example, 120 with spacingY 24 gives 96.
				cir.setReturnValue(cir.getReturnValue() - spacingY);
			}
		}
	}

	private boolean dalritro$removeRealmsButtons() {
		List<class_4185> realmsButtons = method_25396().stream()
				.filter(class_4185.class::isInstance)
				.map(class_4185.class::cast)
				.filter(TitleScreenMixin::dalritro$isRealmsButton)
				.toList();
		realmsButtons.forEach(widget -> method_37066(widget));
		return !realmsButtons.isEmpty();
	}

	private static boolean dalritro$isRealmsButton(class_4185 button) {
		return button.method_25369().method_10851() instanceof class_2588 textContent
				&& "menu.online".equals(textContent.method_11022());
	}
}
