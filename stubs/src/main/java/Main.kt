// Stand-in for the game's start: it runs the mod as the game would and prints each result.
@file:JvmName("Main")

package net.minecraft.client.main

import net.minecraft.*
import org.quiltmc.loader.api.QuiltLoader

/**
 * Unlike the game's client Main, this takes no arguments and starts no window or game loop.
 */
fun main() {
    println("entrypoints run: ${QuiltLoader.entrypoints}")
    val renderer = class_913(class_5617.class_5618())
    val world = class_1937(false)
    val player = class_1657(world)
    player.mainHand = class_1799(class_1802.field_8868)
    for (possessed in listOf(true, false)) class_1439(world).method_5749(class_2487().apply { if (possessed) method_10556("Possessed", true) })
    for (golem in world.entities.filterIsInstance<class_1439>()) {
        golem.tick()
        renderer.render(golem, class_4587())
        println("golem targets ${golem.target}, is drawn with ${class_310.drawn}, shears give ${golem.method_5992(player, class_1268.field_5808)}, saved ${class_2487().also(golem::method_5652)}")
        class_310.drawn.clear()
    }
    println("world log: ${world.log}, shears damage: ${player.mainHand!!.damage}")
}
