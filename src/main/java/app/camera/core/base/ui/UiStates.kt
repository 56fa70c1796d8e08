package app.camera.core.base.ui

/** A screen's data is loading. */
object LoadingState

/** A screen's data is there. */
object SuccessState

/** A screen's data could not be loaded. */
class ErrorState(val message: String)
