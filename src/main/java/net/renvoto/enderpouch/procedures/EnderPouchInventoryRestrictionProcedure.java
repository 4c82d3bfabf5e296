/*
 * Keeps ender pouches out of the ender chest. After each server-side player tick it scans every
 * ender chest slot and clears any slot holding a pouch. The pouch then goes back into the player's
 * inventory, or is dropped when the add fails.
 */
package net.renvoto.enderpouch.procedures;

import net.renvoto.enderpouch.init.EnderpouchModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class EnderPouchInventoryRestrictionProcedure {

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        Player player = event.getEntity();
        if (player == null || player.level().isClientSide()) return;

        Container enderChest = player.getEnderChestInventory();

        for (int i = 0; i < enderChest.getContainerSize(); i++) {
            ItemStack stack = enderChest.getItem(i);
            if (!stack.isEmpty() && stack.getItem() == EnderpouchModItems.ENDER_POUCH.get()) {

                // Move the ender pouch to the player's main inventory if possible
                ItemStack toMove = stack.copy();
                enderChest.setItem(i, ItemStack.EMPTY);

                if (!player.getInventory().add(toMove)) {
                    // If main inventory is full, drop it
                    player.drop(toMove, false);
                }

                // Send feedback message
                player.displayClientMessage(
                        Component.literal("You can't place an ender pouch inside an ender storage. "), false
                );
            }
        }
    }
}
