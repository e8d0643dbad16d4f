/*
 * Opens the login screen when the order tab's login button is tapped, starting it through the
 * fragment so the fragment's host launches it.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.view.View;

class LoginClickListener
        implements android.view.View.OnClickListener
{
    final OrderTabFragment fragment;

      LoginClickListener(OrderTabFragment orderTabFragment)
       {
        fragment = orderTabFragment;
      }

      public void onClick(View view)
      {
       Intent intent = new Intent(fragment.getContext(), LoginActivity.class);
      fragment.startActivity(intent);
      }

   }
