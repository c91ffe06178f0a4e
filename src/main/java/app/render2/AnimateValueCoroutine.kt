package app.render2

// Emits a step for the previous value, if any, then emits and stores a new value at the given position.
suspend fun animateValueCoroutine(state: StateHolder<Any?>, position: Long, interactions: InteractionSink?) {
    (state.value as AnimationValue?)?.let { value ->
        AnimationStep(value).also {
            interactions?.let { sink -> (sink as InteractionChannel).emit(it) }
        }
        state.value = null
    }
    // The new value is stored only after its emit returns, so if that emit throws, a previously
    // set state stays null.
    state.value = AnimationValue(position).also {
        interactions?.let { sink -> (sink as InteractionChannel).emit(it) }
    }
}
