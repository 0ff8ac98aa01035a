/*
 * Per-frame render state for the guardian, adding nothing to LivingEntityRenderState.
 */
package welnovel.pale_awakening.client.render.state;

import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;

public class StatePaleElderGuardian extends LivingEntityRenderState {
}
