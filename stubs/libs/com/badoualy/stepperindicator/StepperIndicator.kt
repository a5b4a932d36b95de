// Stand-in for the stepper-indicator library, which no registry here serves: a plain View that
// keeps the current step the app sets.
package com.badoualy.stepperindicator

import android.content.Context
import android.util.AttributeSet
import android.view.View

class StepperIndicator(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var currentStep = 0

    fun getCurrentStep(): Int = currentStep

    fun setCurrentStep(step: Int) {
        currentStep = step
        invalidate()
    }
}
