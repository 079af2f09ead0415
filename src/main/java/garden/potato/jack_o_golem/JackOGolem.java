/*
 * Quilt entrypoint whose onInitialize does nothing; it only exposes the MOD_ID string and a shared
 * SLF4J logger named "Jack o'Golem".
 */
package garden.potato.jack_o_golem;

import org.quiltmc.loader.api.ModContainer;
import org.quiltmc.qsl.base.api.entrypoint.ModInitializer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JackOGolem implements ModInitializer {

    public static final String MOD_ID = "jack_o_golem";
    public static final Logger LOGGER = LoggerFactory.getLogger("Jack o'Golem");

    @Override
    public void onInitialize(ModContainer mod) {}
}
