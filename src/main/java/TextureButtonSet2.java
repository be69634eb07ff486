/**
 * The second texture palette: the textures2 folder, texture IDs 25 to 44.
 */
public class TextureButtonSet2 extends TextureButton {
   /**
    * Each button's ID is 25 plus its index here, so clouds.jpg at index 4 selects texture 29;
    * reordering this array changes which texture a button picks.
    */
   static final String[] myTexturePaths2 = {
       "textures2/starrykal.jpg", "textures2/vortex.jpg", "textures2/orangerain.jpg",
       "textures2/droolingice.jpg", "textures2/clouds.jpg", "textures2/alieneggfarm.jpg",
       "textures2/chromecircuit.jpg", "textures2/copperfunnel.jpg", "textures2/froggybumps.jpg",
       "textures2/electrostorm.jpg", "textures2/minimountains.jpg", "textures2/partyscales.jpg",
       "textures2/ghostlygreen.jpg", "textures2/greendiscland.jpg", "textures2/kungfu.jpg",
       "textures2/cocoons.jpg", "textures2/stainedleather.jpg", "textures2/woodemboss.jpg",
       "textures2/grapesofwrath.jpg", "textures2/partypatterns.jpg"};

   public TextureButtonSet2(NetDrawArea ndaParam) {
       // 25 is the first ID after the 24 paths of the first palette, which use IDs 1 to 24, so the
       // two sets of IDs never overlap.
       super(ndaParam, myTexturePaths2, 25);
   }
}
