/*
 * Watches the "is_cricket_live" flag in Firebase Realtime Database and publishes it through
 * isIplShowMutableLiveData. Once the flag reads false, it also watches "upcoming_match" and
 * publishes the deserialized match through upcomingMatchLiveData. The flag listener is attached in
 * the constructor. The match listener is created lazily by loadUpcomingMatch, and the check at its
 * start keeps it to one per view model. Both listeners stay attached until onCleared removes them.
 * Values arrive through postValue, so observers receive them on the main thread.
 */
package com.ralteria.letsupapp.ipl

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.ralteria.letsupapp.ipl.model.UpcomingMatch

class HomeUpcomingMatchViewModel: ViewModel() {

    /**
     * Holds the flag as read, which is null when the node has no value.
     */
    val isIplShowMutableLiveData = MutableLiveData<Boolean?>()
    val upcomingMatchLiveData = MutableLiveData<UpcomingMatch?>()

    private var databaseReference1: DatabaseReference? = null
    /**
     * keepSynced(true) keeps this path cached locally so the flag can be read offline; onCleared
     * turns it off again.
     */
    private val databaseReference = FirebaseDatabase.getInstance().getReference("is_cricket_live").also {
        it.keepSynced(true)
    }
    private val valueEventListener: ValueEventListener
    private var valueEventListener1: ValueEventListener? = null
    init {
        valueEventListener = object : ValueEventListener {
            override fun onDataChange(databaseSnap: DataSnapshot) {
                // A null value (missing node) is posted as is and, since it is not equal to false,
                // never starts loading the upcoming match.
                val value = databaseSnap.getValue(Boolean::class.java)
                isIplShowMutableLiveData.postValue(value)
                Log.d("UpcomingMatch", "Match live is  $value")
                if(value == false){
                    // Only the first false snapshot attaches the upcoming-match listener; later
                    // ones keep the listener already attached.
                    loadUpcomingMatch()
                }
            }

            override fun onCancelled(error: DatabaseError) {

            }

        }
        databaseReference.addValueEventListener(valueEventListener)
    }

    private fun loadUpcomingMatch() {
        if (valueEventListener1 != null) return
        databaseReference1 = FirebaseDatabase.getInstance().getReference("upcoming_match").also {
            it.keepSynced(true)
        }
        valueEventListener1 = object: ValueEventListener{
            override fun onCancelled(error: DatabaseError) {

            }

            override fun onDataChange(databaseSnap: DataSnapshot) {
                val value = databaseSnap.getValue(UpcomingMatch::class.java)
                // Posts null when the node has no value, so observers must handle a missing match.
                upcomingMatchLiveData.postValue(value)
            }

        }
        databaseReference1?.addValueEventListener(valueEventListener1!!)
    }

    override fun onCleared() {
        super.onCleared()
        databaseReference.keepSynced(false)
        databaseReference.removeEventListener(valueEventListener)
        // databaseReference1 and valueEventListener1 are set together in loadUpcomingMatch, so a
        // non-null reference also means the listener exists for the !! below.
        if (databaseReference1 != null) {
            databaseReference1?.removeEventListener(valueEventListener1!!)
        }
    }
}
