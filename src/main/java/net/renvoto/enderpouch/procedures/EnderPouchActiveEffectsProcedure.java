/*
 * Spawns a small witch-particle trail around each server-side player whose UUID is in the set that
 * EnderPouchRightclickedProcedure fills when it opens the pouch menu.
 * PouchContainerEventsProcedure removes that UUID when a menu closes. Because this runs after
 * every player tick, the effect lasts exactly as long as that set membership.
 */
package net.renvoto.enderpouch.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class EnderPouchActiveEffectsProcedure {

    private static final RandomSource RANDOM = RandomSource.create();
    /**
     * Ticks between bursts; with 5, a burst happens when tickCount is 0, 5, 10 and so on.
     */
    private static final int PARTICLE_SPAWN_INTERVAL = 5;

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        Player player = event.getEntity();

        if (!(player instanceof ServerPlayer serverPlayer)) return;
        ServerLevel level = serverPlayer.serverLevel();

        if (EnderPouchRightclickedProcedure.PLAYERS_USING_ENDER_POUCH.contains(serverPlayer.getUUID())
                && serverPlayer.tickCount % PARTICLE_SPAWN_INTERVAL == 0) {

            // nextInt(2) yields 0 or 1, so each burst has one or two particles.
            int particlesToSpawn = 1 + RANDOM.nextInt(2);

            for (int i = 0; i < particlesToSpawn; i++) {
                // Horizontal offsets run from -0.3 to just under 0.3 blocks around the player; py
                // lies between 0.5 and 1.3 above the feet.
                double px = player.getX() + (RANDOM.nextDouble() - 0.5) * 0.6;
                double py = player.getY() + 0.5 + RANDOM.nextDouble() * 0.8;   // upper half of body
                double pz = player.getZ() + (RANDOM.nextDouble() - 0.5) * 0.6;

                double speedX = (RANDOM.nextDouble() - 0.5) * 0.02; // slow horizontal drift
                double speedY = 0.05 + RANDOM.nextDouble() * 0.05;  // slow upward rise
                double speedZ = (RANDOM.nextDouble() - 0.5) * 0.02;

                level.sendParticles(ParticleTypes.WITCH, px, py, pz, 1, speedX, speedY, speedZ, 0.01);
            }
        }
    }
}
