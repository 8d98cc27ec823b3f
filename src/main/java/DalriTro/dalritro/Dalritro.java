/*
 * Common mod entrypoint whose initializer runs no setup code.
 */
package DalriTro.dalritro;

import net.fabricmc.api.ModInitializer;

public class Dalritro implements ModInitializer {

	@Override
	public void onInitialize() {
	}
}
