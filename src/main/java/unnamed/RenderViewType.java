/*
 * Two choices of view to render into: a surface view or a texture view.
 */
package unnamed;

public enum RenderViewType {
  SURFACE_VIEW,

  TEXTURE_VIEW
}
