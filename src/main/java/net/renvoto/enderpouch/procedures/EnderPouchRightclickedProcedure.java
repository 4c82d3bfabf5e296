/*
 * Opens the player's ender chest when they right-click while holding an ender pouch. On the server
 * it spawns dragon breath particles, opens a three-row chest menu backed by the player's own ender
 * chest inventory, records their UUID in a shared set and plays a sound. On both sides it swings
 * the hand and cancels the vanilla use. The tick effects handler reads that set, and the container
 * close handler empties it.
 */
package net.renvoto.enderpouch.procedures;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nullable;

import net.renvoto.enderpouch.init.EnderpouchModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

@EventBusSubscriber
public class EnderPouchRightclickedProcedure {

    /**
     * A UUID is present from the moment a pouch menu opens until the next container close for that
     * player removes it. Adding the same player twice leaves one entry.
     */
    public static final Set<UUID> PLAYERS_USING_ENDER_POUCH = new HashSet<>();
    private static final RandomSource RANDOM = RandomSource.create();


    @SubscribeEvent
    public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
        execute(event, event.getEntity());
    }

    /**
     * Entry point with no event, so the main hand is checked and nothing is cancelled.
     */
    public static void execute(Entity entity) {
        execute(null, entity);
    }

    private static void execute(@Nullable PlayerInteractEvent.RightClickItem event, Entity entity) {
        if (entity == null) return;

        if (!(entity instanceof Player player)) return;

        // Without an event the main hand is assumed, so on that path a pouch held only in the off
        // hand is ignored.
        InteractionHand hand = (event != null) ? event.getHand() : InteractionHand.MAIN_HAND;
        ItemStack stack = player.getItemInHand(hand);

        if (stack.getItem() == EnderpouchModItems.ENDER_POUCH.get()) {
            if (!player.level().isClientSide() && player instanceof ServerPlayer serverPlayer) {

                ServerLevel level = serverPlayer.serverLevel();

                // Spawn Dragon Breath particles around the player

                int particlesToSpawn = 4 + RANDOM.nextInt(3);
                // Four to six particles, each within 0.4 blocks horizontally and 0.2 vertically of
                // the player.
                for (int i = 0; i < particlesToSpawn; i++) {
                    double px = player.getX() + (RANDOM.nextDouble() - 0.5) * 0.8;
                    double py = player.getY() + (RANDOM.nextDouble() - 0.5) * 0.4;
                    double pz = player.getZ() + (RANDOM.nextDouble() - 0.5) * 0.8;

                    level.sendParticles(ParticleTypes.DRAGON_BREATH, px, py, pz, 1, 0, 0, 0, 0);
                }


                // Open the player's Ender Chest
                serverPlayer.openMenu(new SimpleMenuProvider(
                        (id, inv, pl) -> ChestMenu.threeRows(id, inv, player.getEnderChestInventory()),
                        Component.translatable("container.enderchest")
                ));
                // The UUID is added after the menu is opened; the close handler removes it on the
                // next container close.
                PLAYERS_USING_ENDER_POUCH.add(serverPlayer.getUUID());


                // Play ender eye launch sound
                BlockPos pos = serverPlayer.blockPosition();
                // A null player argument means the sound is not excluded for anyone, so the user
                // hears it too.
                level.playSound(null, pos, SoundEvents.ENDER_EYE_LAUNCH, SoundSource.PLAYERS, 0.7f, 2f);
            }

            // Swing hand
            player.swing(hand, true);

            // Cancel vanilla right-click
            if (event != null) event.setCanceled(true);
        }
    }
}
