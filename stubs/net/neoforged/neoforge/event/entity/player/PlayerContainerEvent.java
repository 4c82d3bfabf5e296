// Stand-in for NeoForge's player container events.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.player.Player;

public class PlayerContainerEvent {
    public static class Close extends PlayerEvent {
        public Close(Player player) { super(player); }
    }
}
