/*
 * fromView adds a TextWatcher to the EditText and pushes each changed text into a PublishSubject,
 * returned as an Observable. Subscribers get only changes made after they subscribe.
 */
package com.ralteria.letsupapp.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Emits the text of an EditText each time it changes, for debounced search.
 */
object RxSearchObservable {

    fun fromView(editText: EditText): Observable<String> {
        val subject = PublishSubject.create<String>()
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // onTextChanged runs with the new text already in place, so the whole text is
                // emitted, not just the changed part.
                subject.onNext(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        return subject
    }
}
