/*
 * Data-generation entrypoint that creates one pack and registers no providers on it.
 */
package DalriTro.dalritro.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

@Environment(EnvType.CLIENT)
public class DalritroDataGenerator implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
		// The returned pack object is not kept, so nothing further is attached to it.
		fabricDataGenerator.createPack();
	}
}
