/*
 * Each invoke first calls the wrapped owner producer and returns that owner's store, caching
 * neither, so the owner is only resolved when a store is actually requested.
 */
package com.ralteria.letsupapp.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// Store producer for the viewModels() delegate
class NewHomeFragmentViewModelsStore2 : Function0<ViewModelStore> {

    @JvmField
    val ownerProducer: Function0<ViewModelStoreOwner>

    constructor(ownerProducer: Function0<ViewModelStoreOwner>) {
        this.ownerProducer = ownerProducer
    }

    override fun invoke(): ViewModelStore {
        return ownerProducer.invoke().getViewModelStore()
    }
}
