/*
 * The view side of the category request, which receives the response body as text.
 */
package com.zl.patterntext.viewcontract;

import com.shy.mvplib.mvp.base.BaseView;

public interface CharacterContract {
    interface ICharacterView extends BaseView {
        void getCharacterSuccess(String result);
    }
}
