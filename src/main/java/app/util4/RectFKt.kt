/*
 * Converts a RectF to an integer Rect by truncating each coordinate toward zero, e.g. 2.9 becomes
 * 2, and shifts a RectF while zeroing an axis's step once that edge has reached its optional
 * limit.
 */
package app.util4

import android.graphics.Rect
import android.graphics.RectF

fun RectF.toRect(): Rect {
	return Rect(
		this.left.toInt(),
		this.top.toInt(),
		this.right.toInt(),
		this.bottom.toInt()
	)
}

fun RectF.offsetClamped(
	dx: Float,
	dy: Float,
	limitLeft: Float? = null,
	limitTop: Float? = null,
	limitRight: Float? = null,
	limitBottom: Float? = null
) {
	this.offset(
		if (dx <= 0F && limitLeft != null && this.left <= limitLeft) {
			0F
		} else if (dx > 0F && limitRight != null && this.right >= limitRight) {
			0F
		} else {
			dx
		},
		if (dy <= 0F && limitTop != null && this.top <= limitTop) {
			0F
		} else if (dy > 0F && limitBottom != null && this.bottom >= limitBottom) {
			0F
		} else {
			dy
		}
	)
}
