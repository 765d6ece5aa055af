package app.compose

import app.spring.MotionVector
import spring.AnimationSpecBase
import spring.SpringFloatSpec
import spring.SpringProvider

/** One spring per component, each settling within that component's visibility threshold. */
class ComponentSprings(dampingRatio: Float, stiffness: Float, visibilityThreshold: MotionVector) : SpringProvider {
    private val anims = List(visibilityThreshold.size) { SpringFloatSpec(dampingRatio, stiffness, visibilityThreshold[it]) }

    override fun get(index: Int): AnimationSpecBase = anims[index]
}
