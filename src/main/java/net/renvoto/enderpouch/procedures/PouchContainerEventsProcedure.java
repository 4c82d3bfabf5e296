/*
 * Ends a pouch session. When a server player closes any container while their UUID is in the pouch
 * set, the UUID is removed. A closing sound and a burst of portal particles then play at the
 * player's position.
 */
package net.renvoto.enderpouch.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerContainerEvent;

@EventBusSubscriber
public class PouchContainerEventsProcedure {

    private static final RandomSource RANDOM = RandomSource.create();


    @SubscribeEvent
    public static void onContainerClose(PlayerContainerEvent.Close event) {
        if (!(event.getEntity() instanceof ServerPlayer serverPlayer)) return;

        ServerLevel level = serverPlayer.serverLevel();


        // remove returns true only if the UUID was present, so the effects play once per pouch
        // opening and never for a player without an entry.
        if (EnderPouchRightclickedProcedure.PLAYERS_USING_ENDER_POUCH.remove(serverPlayer.getUUID())) {
            level.playSound(
                    null,
                    serverPlayer.getX(),
                    serverPlayer.getY(),
                    serverPlayer.getZ(),
                    SoundEvents.ENDER_EYE_LAUNCH,
                    SoundSource.PLAYERS,
                    0.7f,
                    2.0f
            );


            // nextInt(11) gives 0 to 10, so 15 to 25 particles, spread up to 0.75 blocks
            // horizontally at 0.1 above the feet.
            int particlesToSpawn = 15 + RANDOM.nextInt(11);
            for (int i = 0; i < particlesToSpawn; i++) {
                double px = serverPlayer.getX() + (RANDOM.nextDouble() - 0.5) * 1.5;
                double py = serverPlayer.getY() + 0.1;
                double pz = serverPlayer.getZ() + (RANDOM.nextDouble() - 0.5) * 1.5;

                double speedX = (RANDOM.nextDouble() - 0.5) * 0.2;
                double speedY = 0.1 + RANDOM.nextDouble() * 0.2;
                double speedZ = (RANDOM.nextDouble() - 0.5) * 0.2;

                level.sendParticles(ParticleTypes.PORTAL, px, py, pz, 1, speedX, speedY, speedZ, 0.1);
            }
        }
    }
}
