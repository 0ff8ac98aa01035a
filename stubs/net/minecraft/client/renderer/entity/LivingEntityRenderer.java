// Stand-in for the game's living entity renderer: its model, texture and the render state it extracts.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, S extends LivingEntityRenderState, M extends EntityModel<? super S>> {
    protected final M model;
    protected final float shadowRadius;

    protected LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        this.model = model;
        this.shadowRadius = shadowRadius;
    }

    public M getModel() {
        return model;
    }

    public abstract Identifier getTextureLocation(S state);

    public abstract S createRenderState();

    public final S createRenderState(T entity, float partialTicks) {
        S state = createRenderState();
        extractRenderState(entity, state, partialTicks);
        return state;
    }

    public void extractRenderState(T entity, S state, float partialTicks) {
        state.x = entity.position().x();
        state.y = entity.position().y();
        state.z = entity.position().z();
        state.ageInTicks = entity.tickCount + partialTicks;
        // Distance 0 here, not the camera's.
        state.showName = shouldShowName(entity, 0);
    }

    /** Shows the name within 64 blocks of the camera. */
    protected boolean shouldShowName(T entity, double distanceToCameraSq) {
        // Only distance is checked; the game's renderer also requires the entity to have a name to
        // show.
        return distanceToCameraSq < 64 * 64;
    }
}
