/*
 * Mirrors the "cricket_live_score" node into scoreLiveData for as long as the view model lives.
 * The path is kept synced locally, and the listener is attached in init. onCleared removes the
 * listener and turns syncing off.
 */
package com.ralteria.letsupapp.ipl

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.ralteria.letsupapp.ipl.model.IplScore

class ScoreViewModel: ViewModel() {

    val scoreLiveData = MutableLiveData<IplScore?>()
    private val databaseReference = FirebaseDatabase.getInstance().getReference("cricket_live_score").also {
        it.keepSynced(true)
    }

    private val valueEventListener: ValueEventListener

    init {
        valueEventListener = object: ValueEventListener{
            override fun onCancelled(error: DatabaseError) {

            }

            override fun onDataChange(databaseSnap: DataSnapshot) {
                val score = databaseSnap.getValue(IplScore::class.java)
                // Posts null when the node has no value, so observers must handle a missing score.
                scoreLiveData.postValue(score)
            }

        }
        databaseReference.addValueEventListener(valueEventListener)
    }

    override fun onCleared() {
        super.onCleared()
        databaseReference.keepSynced(false)
        databaseReference.removeEventListener(valueEventListener)
    }
}
