/*
 * Manages one drawing layer of an owner view, keeping its size, transform and invalidation state.
 * setSize and setPosition mark the layer dirty through invalidateLayer, which puts it on the
 * owner's dirty-layer lists. drawLayer later pushes pivot, size, density and direction into the
 * LayerState, records, and unlists the layer. computeMatrix rebuilds the transform from the
 * renderer's values, and getInverseMatrix derives the inverse from it; both cache their results
 * behind dirty flags.
 */
package unnamed;

import android.os.Build;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GraphicsLayerImpl implements OwnerLayer {
	public final LayerDrawer drawScope;
	public final ViewNode ownerView;
	public final CanvasDrawScope reusableCache;
	public Function2 drawingCallback;
	public Function0 onDetach;
	public boolean isInvalidationListed;
	public int layerType;
	/**
	 * Reused 4x4 transform, rewritten in place by computeMatrix only while isMatrixDirty is set.
	 */
	public final float[] matrix;
	public boolean isMatrixDirty;
	public boolean isMatrixInvertible;
	/**
	 * Created lazily; a NaN in slot 0 records that the last inversion failed.
	 */
	public float[] inverseMatrix;
	public boolean isInverseDirty;
	public LayerState layerState;
	/**
	 * Packed size with the width in the high 32 bits and the height in the low 32 bits.
	 */
	public long size;
	public DensityScope density;
	public Density layoutDirection;
	public long transformOrigin;
	public boolean isClipped;
	public AppUtils6 outline;
	public boolean isDestroyed;
	public final DispatchLambda3 onInvalidate;

	public GraphicsLayerImpl(
			LayerState layerState,
			LayerDrawer drawScope,
			ViewNode ownerView,
			Function2 drawingCallback,
			Function0 onDetach) {
		this.layerState = layerState;
		this.drawScope = drawScope;
		this.ownerView = ownerView;
		this.drawingCallback = drawingCallback;
		this.onDetach = onDetach;
		// both packed dimensions set to Integer.MAX_VALUE
		this.size = 9223372034707292159L;
		this.matrix = Mat4.identity();
		this.density = CursorColumnUtil.defaultDensity();
		this.layoutDirection = Density.Ltr;
		this.reusableCache = new CanvasDrawScope();
		this.transformOrigin = TransformOrigin.DEFAULT;
		this.isMatrixInvertible = true;
		this.onInvalidate = new DispatchLambda3(this, (byte) 14);
	}

	public final float[] getInverseMatrix() {
		float[] inverseMatrix = this.inverseMatrix;
		if (inverseMatrix == null) {
			inverseMatrix = Mat4.identity();
			this.inverseMatrix = inverseMatrix;
		}

		// The inverse is rebuilt only when flagged. Otherwise the cached array is returned, or
		// null if it holds the failure marker.
		if (this.isInverseDirty) {
			this.isInverseDirty = false;
			float[] matrix = computeMatrix();
			// When isIdentityMatrix reported true, the inverse equals the matrix itself, so it is
			// copied instead of inverted.
			if (this.isMatrixInvertible) {
				System.arraycopy(matrix, 0, inverseMatrix, 0, matrix.length);
				return matrix;
			}

			if (!CodecNalUtil.invertMatrix(matrix, inverseMatrix)) {
				inverseMatrix[0] = Float.NaN;
				return null;
			}

			return inverseMatrix;
		}

		boolean isNaN = Float.isNaN(inverseMatrix[0]);
		if (isNaN) {
			return null;
		}

		return inverseMatrix;
	}

	public final float[] computeMatrix() {
		float[] matrix = this.matrix;
		if (this.isMatrixDirty) {
			LayerState state = this.layerState;
			long pivotPoint = state.pivotOffset;
			LayerRenderer layerImpl = state.renderer;
			// unspecified pivot: derive it from the layer size
			if (((pivotPoint & 0x7fffffff7fffffffL) == 9205357640488583168L)) {
				pivotPoint = AppUtils5.halveSize(UiHelpers4.roundOffset(this.size));
			}

			// The pivot long holds x's float bits in the high half and y's in the low half.
			float px = Float.intBitsToFloat((int) (pivotPoint >> 32));
			float py = Float.intBitsToFloat((int) (4294967295L & pivotPoint));

			float tx = layerImpl.getTranslationX();
			float ty = layerImpl.getTranslationY();
			float rotX = layerImpl.getRotationX();
			float rotY = layerImpl.getRotationY();
			float rotZ = layerImpl.getRotationZ();
			float sx = layerImpl.getScaleX();
			float sy = layerImpl.getScaleY();

			// degrees to radians
			double radians = rotX * 0.017453292519943295D;
			float sinX = (float) Math.sin(radians);
			float cosX = (float) Math.cos(radians);
			float negSinX = -sinX;
			// The translation is rotated about X here and about Y below; rotation about Z reaches
			// only slots 0 to 10.
			float mTy = ty * cosX - 0.0F * sinX;
			float mTz = 0.0F * cosX + ty * sinX;

			radians = rotY * 0.017453292519943295D;
			float sinY = (float) Math.sin(radians);
			float cosY = (float) Math.cos(radians);
			float negSinY = -sinY;
			float sinXsinY = sinX * sinY;
			float sinXcosY = sinX * cosY;
			float cosXsinY = cosX * sinY;
			float cosXcosY = cosX * cosY;
			float mTx = mTz * sinY + tx * cosY;
			float finalTz = mTz * cosY + -tx * sinY;

			radians = rotZ * 0.017453292519943295D;
			float sinZ = (float) Math.sin(radians);
			float cosZ = (float) Math.cos(radians);
			float negSinZ = -sinZ;

			// Slots 0 to 2 are scaled by scaleX and slots 4 to 6 by scaleY.
			float m00 = (sinXsinY * sinZ + cosY * cosZ) * sx;
			float m01 = sinZ * cosX * sx;
			float m02 = (sinZ * sinXcosY + cosZ * negSinY) * sx;
			float m10 = (cosZ * sinXsinY + negSinZ * cosY) * sy;
			float m11 = cosX * cosZ * sy;
			float m12 = (cosZ * sinXcosY + negSinZ * negSinY) * sy;
			float m20 = cosXsinY * 1.0F;
			float m21 = negSinX * 1.0F;
			float m22 = cosXcosY * 1.0F;

			if (!(matrix.length < 16)) {
				matrix[0] = m00;
				matrix[1] = m01;
				matrix[2] = m02;
				matrix[3] = 0.0F;
				matrix[4] = m10;
				matrix[5] = m11;
				matrix[6] = m12;
				matrix[7] = 0.0F;
				matrix[8] = m20;
				matrix[9] = m21;
				matrix[10] = m22;
				matrix[11] = 0.0F;
				// Slots 12 to 14 move the pivot to the origin, transform, move it back and add the
				// translation. For example, with no rotation, scale 2 and pivot (10, 10), slot 12
				// is 2*-10 + 10 = -10, so x = 10 maps to 2*10 - 10 = 10 and the pivot stays fixed.
				float finalX = -px;
				matrix[12] = m00 * finalX - py * m10 + mTx + px;
				matrix[13] = m01 * finalX - py * m11 + mTy + py;
				matrix[14] = finalX * m02 - py * m12 + finalTz;
				matrix[15] = 1.0F;
			}

			this.isMatrixDirty = false;
			this.isMatrixInvertible = MatrixChecks.isIdentityMatrix(matrix);
		}

		return matrix;
	}

	/**
	 * Repeated calls do nothing until drawLayer clears the listed flag, and a destroyed layer is
	 * never listed.
	 */
	public final void invalidateLayer() {
		if (!this.isInvalidationListed && !this.isDestroyed) {
			this.ownerView.invalidate();
			setInvalidationListed(true);
		}
	}

	public final void setPosition(long position) {
		boolean p = ViewNode.isLayerTracing();
		if (p) {
			this.ownerView.traceLayer(-4.0F);
		}

		LayerState state = this.layerState;
		// The renderer is updated only on a real change. For example, position 3L << 32 | 4 means
		// x 3 and y 4.
		if (!IntOffset.areEqual(state.position, position)) {
			state.position = position;
			long size = state.size;
			state.renderer.setPosition(size, (int) (position >> 32), (int) (position & 4294967295L));
		}

		if (Build.VERSION.SDK_INT >= 26) {
			SdkCompat.notifyDescendantInvalidated(this.ownerView);
		} else {
			this.ownerView.invalidate();
		}
	}

	/**
	 * Only this.size changes here; drawLayer later copies it into the LayerState and the renderer.
	 */
	public final void setSize(long size) {
		if (!IntSize.areEqual(size, this.size)) {
			boolean n = ViewNode.isLayerTracing();
			if (n) {
				this.ownerView.traceLayer(-4.0F);
			}

			this.size = size;
			invalidateLayer();
		}
	}

	public final void setInvalidationListed(boolean value) {
		if (value != this.isInvalidationListed) {
			this.isInvalidationListed = value;
			ViewNode ownerView = this.ownerView;
			LayerList listOne = ownerView.dirtyLayers;
			boolean allowed = ownerView.isDrawingLayers;

			// While the owner is drawing its layers, new entries go to pendingDirtyLayers so
			// dirtyLayers is not changed. Removals are skipped in that case, leaving any existing
			// entry in place.
			if (!value) {
				if (!allowed) {
					listOne.remove(this);
					ownerView = this.ownerView;
					LayerList listTwo = ownerView.pendingDirtyLayers;
					if (listTwo != null) {
						listTwo.remove(this);
					}
				}
			} else if (!allowed) {
				listOne.add(this);
			} else {
				listOne = ownerView.pendingDirtyLayers;
				if (listOne == null) {
					listOne = new LayerList();
					ownerView.pendingDirtyLayers = listOne;
				}

				listOne.add(this);
			}
		}
	}

	public final void drawLayer() {
		ViewNode.isLayerTracing();
		if (this.isInvalidationListed) {
			// The pivot is recomputed only for a non-default origin and a size the LayerState does
			// not yet hold. This test must run before the size sync below, which makes the sizes
			// equal. For example, origin (0.5, 0.5) on size 200x100 gives pivot (100, 50).
			boolean shouldReuse = !TransformOrigin.areEqual(this.transformOrigin, TransformOrigin.DEFAULT) && !IntSize.areEqual(this.layerState.size, this.size);
			if (shouldReuse) {
				LayerState state = this.layerState;
				float x = Float.intBitsToFloat((int) (this.transformOrigin >> 32));
				float y = Float.intBitsToFloat((int) (4294967295L & this.transformOrigin));
				float px = x * (int) (this.size >> 32);
				float py = y * (int) (4294967295L & this.size);
				long pivotOffset = ((long) Float.floatToRawIntBits(px) << 32) | (Float.floatToRawIntBits(py) & 4294967295L);
				boolean isSame = FloatPacker.areEqual(state.pivotOffset, pivotOffset);

				if (!isSame) {
					state.pivotOffset = pivotOffset;
					state.renderer.setPivotOffset(pivotOffset);
				}
			}

			LayerState state = this.layerState;
			DensityScope density = this.density;
			DispatchLambda3 onInvalidate = this.onInvalidate;
			Density layoutDirection = this.layoutDirection;
			long size = this.size;
			long layerSize = state.size;
			LayerRenderer layerImpl = state.renderer;

			if (!IntSize.areEqual(layerSize, size)) {
				state.size = size;
				long offset = state.position;
				layerImpl.setPosition(size, (int) (offset >> 32), (int) (offset & 4294967295L));
				// outline size still unspecified (NaN, NaN)
				if (state.outlineSize == 9205357640488583168L) {
					state.outlineDirty = true;
					state.updateOutline();
				}
			}

			// These values are set on the state before record, so the renderer uses the current
			// density, direction and draw block.
			state.density = density;
			state.layoutDirection = layoutDirection;
			state.drawBlock = onInvalidate;
			layerImpl.record(density, layoutDirection, state, state.parentLayer);

			setInvalidationListed(false);
		}
	}
}
