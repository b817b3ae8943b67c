/*
 * Subscribes to the last ten children under Constants.IPL_FEED and republishes them as a list with
 * the newest first. Each change rebuilds the whole list from the snapshot, and the listener is
 * removed in onCleared.
 */
package com.ralteria.letsupapp.ipl

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.ipl.model.Feed

class IplFeedViewModel: ViewModel() {

    val iplFeedLiveData = MutableLiveData<List<Feed>>()
    /**
     * limitToLast(10) keeps the ten highest keys, delivered in ascending key order, so the
     * snapshot arrives oldest first.
     */
    private val databaseReference = FirebaseDatabase.getInstance().getReference(Constants.IPL_FEED).limitToLast(10)
    private val valueEventListener: ValueEventListener

    init {
        valueEventListener = object : ValueEventListener {
            override fun onDataChange(databaseSnap: DataSnapshot) {
                val list = ArrayList<Feed>()
                for (todoNote in databaseSnap.children) {
                    val note = todoNote.getValue(Feed::class.java)
                    // Children whose value maps to null are skipped rather than added.
                    if(note != null) {
                        list.add(note as Feed)
                    }
                }
                // Reversing puts the latest entry first; keys a, b, c become c, b, a.
                list.reverse()
                iplFeedLiveData.postValue(list)
            }

            override fun onCancelled(databaseError: DatabaseError) {

            }
        }
        databaseReference.addValueEventListener(valueEventListener)
    }

    override fun onCleared() {
        super.onCleared()
        databaseReference.removeEventListener(valueEventListener)
    }
}
