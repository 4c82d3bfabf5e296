// Stand-in for NeoForge's player interaction events.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.ICancellableEvent;

public class PlayerInteractEvent {
    /**
     * Holds only the player and hand; NeoForge's event also gives the held stack, position and
     * side.
     */
    public static class RightClickItem extends PlayerEvent implements ICancellableEvent {
        private final InteractionHand hand;

        public RightClickItem(Player player, InteractionHand hand) {
            super(player);
            this.hand = hand;
        }

        public InteractionHand getHand() { return hand; }
    }
}
