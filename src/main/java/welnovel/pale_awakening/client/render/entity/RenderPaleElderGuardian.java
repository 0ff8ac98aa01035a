/*
 * Draws the guardian using the model baked from ModelPaleElderGuardian.LAYER_LOCATION, which must
 * already be registered by ClientEventBus. It uses a fixed texture and a shadow radius of 1.0, and
 * it never shows a name tag.
 */
package welnovel.pale_awakening.client.render.entity;

import static welnovel.pale_awakening.ThePaleAwakening.MODID;

import welnovel.pale_awakening.client.model.entity.ModelPaleElderGuardian;
import welnovel.pale_awakening.client.render.state.StatePaleElderGuardian;
import welnovel.pale_awakening.world.entity.EntityPaleElderGuardian;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.Identifier;

/**
 * The state type is created fresh by createRenderState and filled each frame by
 * extractRenderState.
 */
public class RenderPaleElderGuardian extends LivingEntityRenderer<EntityPaleElderGuardian, StatePaleElderGuardian, ModelPaleElderGuardian> {
   public static Identifier TEXTURE = Identifier.fromNamespaceAndPath(MODID, "textures/entity/pale_elder_guardian.png");

   public RenderPaleElderGuardian(EntityRendererProvider.Context context) {
      super(context, new ModelPaleElderGuardian(context.bakeLayer(ModelPaleElderGuardian.LAYER_LOCATION)), 1.0f);
   }

   public Identifier getTextureLocation(StatePaleElderGuardian state) {
      return TEXTURE;
   }

   /**
    * Copies only the standard living-entity data, since the state adds no fields of its own.
    */
   public void extractRenderState(EntityPaleElderGuardian entity, StatePaleElderGuardian state, float partialTicks) {
      super.extractRenderState(entity, state, partialTicks);
   }


   /**
    * Returning false hides the name tag at every distance, even for named entities.
    */
   protected boolean shouldShowName(EntityPaleElderGuardian entity, double distanceToCameraSq) {
      return false;
   }

   @Override
   public StatePaleElderGuardian createRenderState() {
      return new StatePaleElderGuardian();
   }
}
