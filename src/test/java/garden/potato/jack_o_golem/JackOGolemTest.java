/*
 * Exercises the mod's iron golem behaviour against the game classes declared under net.minecraft.
 * Each test gets a new instance, so a new server-side world and player, but the entrypoints list
 * is computed lazily and runs the init and client_init entrypoints at most once per JVM. Golems
 * are made possessed or calm by loading NBT with or without a Possessed flag, and are cast to
 * PossesableGolem to read the flag. Results are checked through the world's log, the player's held
 * stack, golem targets and class_310.drawn, a static list shared by every test.
 */
package garden.potato.jack_o_golem;

import static org.junit.jupiter.api.Assertions.*;

import garden.potato.jack_o_golem.client.*;
import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import org.quiltmc.loader.api.QuiltLoader;

class JackOGolemTest {
    /**
     * A server-side world: class_1314's constructor runs goal setup only when field_9236 is false.
     */
    final class_1937 world = new class_1937(false);
    final class_1657 player = new class_1657(world);
    final List<Object> entrypoints = QuiltLoader.getEntrypoints();

    /**
     * Every golem made here also joins world.entities through the class_1309 constructor, so later
     * golems in the same test can see it when targeting.
     */
    static class_1439 golem(class_1937 world, boolean possessed) {
        var golem = new class_1439(world);
        var nbt = new class_2487();
        // A calm golem gets no key at all rather than false; class_2487.method_10577 reads a
        // missing key as false.
        if (possessed) nbt.method_10556("Possessed", true);
        golem.method_5749(nbt);
        return golem;
    }

    static boolean possessed(Object golem) { return ((PossesableGolem) golem).isPossessed(); }

    class_1269 use(class_1792 item, class_1439 golem) {
        // Each call puts a fresh stack in the hand, so damage read after a call comes only from
        // that call; the client check expecting 0 relies on this.
        player.mainHand = new class_1799(item);
        return golem.method_5992(player, class_1268.field_5808);
    }

    @Test
    void load() {
        // Order matters: init runs before client_init.
        assertEquals(List.of(JackOGolem.class, JackOGolemClient.class), entrypoints.stream().map(Object::getClass).toList());
        assertFalse(possessed(new class_1439(world)));
    }

    @Test
    void possessionIsSavedAndLoaded() {
        var nbt = new class_2487();
        golem(world, true).method_5652(nbt);
        var golem = new class_1439(world);
        golem.method_5749(nbt);
        assertTrue(possessed(golem));
        assertFalse(possessed(golem(world, false)));
        // The target is set by hand so that clearing possession can be shown to drop it.
        golem.target = player;
        ((PossesableGolem) golem).setPossessed(false);
        assertNull(golem.target);
    }

    @Test
    void onlyAPossessedGolemTargetsThePlayer() {
        var calm = golem(world, false);
        var golem = golem(world, true);
        // A nonzero start shows that the possessed golem's targeting resets the counter to 0.
        golem.despawnCounter = 9;
        // The world's entities are player, calm and golem, in creation order.
        calm.tick();
        golem.tick();
        assertNull(calm.target);
        assertSame(player, golem.target);
        assertEquals(0, golem.despawnCounter);
    }

    @Test
    void shearing() {
        var golem = golem(world, true);
        assertEquals(class_1269.PASS, use(class_1802.field_17519, golem));
        assertEquals(class_1269.CONSUME, use(class_1802.field_8868, golem));
        assertFalse(possessed(golem));
        assertEquals(1, player.mainHand.damage);
        // 1.7 is the yOffset given to method_5699 for the dropped pumpkin.
        assertEquals(List.of("shear sound in field_15248", "carved_pumpkin dropped at 1.7", "shear event"), world.log);
        assertEquals(class_1269.PASS, use(class_1802.field_8868, golem));
        var client = new class_1937(true);
        // On a client world shearing reports SUCCESS but wears no damage and drops nothing.
        assertEquals(class_1269.SUCCESS, use(class_1802.field_8868, golem(client, true)));
        assertEquals(0, player.mainHand.damage);
        assertEquals(List.of("shear sound in field_15248", "shear event"), client.log);
    }

    @Test
    void shearable() {
        assertFalse(((class_5147) golem(world, false)).method_27072());
        var golem = golem(world, true);
        golem.removed = true;
        assertFalse(((class_5147) golem).method_27072());
        ((class_5147) golem).method_6636(class_3419.field_15245);
        assertFalse(possessed(golem));
        assertEquals(List.of("shear sound in field_15245", "carved_pumpkin dropped at 1.7"), world.log);
    }

    @Test
    void pumpkinLayer() {
        var context = new class_5617.class_5618();
        // This depends on the client entrypoint having registered its callback, which the
        // entrypoints field triggers when the test instance is built.
        assertInstanceOf(IronGolemPumpkinFeatureRenderer.class, new class_913(context).features.get(0));
        assertTrue(new class_922<>(class_1299.field_6097, null, context).features.isEmpty());
    }

    @Test
    void pumpkinRendering() {
        var renderer = new class_913(new class_5617.class_5618());
        var matrices = new class_4587();
        var golem = golem(world, true);
        class_310.drawn.clear();
        renderer.render(golem, matrices);
        // The calm golem draws nothing, and an invisible golem draws nothing until it glows; then
        // only the block model goes into the outline layer.
        renderer.render(golem(world, false), matrices);
        golem.invisible = true;
        renderer.render(golem, matrices);
        golem.glowing = true;
        renderer.render(golem, matrices);
        assertEquals(0, matrices.depth);
        assertEquals(List.of("jack_o_lantern in field_4316", "jack_o_lantern model into outline of textures/atlas/blocks.png"), class_310.drawn);
    }
}
