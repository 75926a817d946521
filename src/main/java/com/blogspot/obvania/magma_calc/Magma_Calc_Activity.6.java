package com.blogspot.obvania.magma_calc;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class Magma_Calc_Activity extends Activity {
    /**
     * Used directly as the height of every resized key, so each key is as tall as this value. It
     * must be set before my_set_digit_size runs; while it is still 0, the keys get zero height.
     */
    int display_heigh = 0;       // display heigh, in pixels
    /**
     * Divided by the key count (or by 5 for short rows) to get each key's width. While it is still
     * 0, every width comes out 0.
     */
    int display_width = 0;       // display width, in pixels
    /**
     * Selects the case in my_set_digit_size. Only 1 to 16 have an effect, and 16 matches the
     * number of key ids looked up there.
     */
    int click_count = 0;         // current number of clicks in row to calculate digit size

  /* Set keyboard digit size. Need number of keys in current row to calculation size of digits. */
  public void my_set_digit_size()
  {
      // Every key is looked up on each call, even those the chosen case never touches. Each key a
      // case resizes must exist in the current content view; otherwise findViewById returns null
      // and the getLayoutParams call on it throws.
      View key_00 = findViewById(R.id.id_000);
      View key_01 = findViewById(R.id.id_001);
      View key_02 = findViewById(R.id.id_002);
      View key_03 = findViewById(R.id.id_003);
      View key_04 = findViewById(R.id.id_004);
      View key_05 = findViewById(R.id.id_005);
      View key_06 = findViewById(R.id.id_006);
      View key_07 = findViewById(R.id.id_007);
      View key_08 = findViewById(R.id.id_008);
      View key_09 = findViewById(R.id.id_009);
      View key_10 = findViewById(R.id.id_010);
      View key_11 = findViewById(R.id.id_011);
      View key_12 = findViewById(R.id.id_012);
      View key_13 = findViewById(R.id.id_013);
      View key_14 = findViewById(R.id.id_014);
      View key_15 = findViewById(R.id.id_015);


      // Only click_count values 1 to 16 resize anything. For 0, a negative count or anything above
      // 16, no case matches and every key keeps its current size.
      switch (click_count)
      {
          // Counts 1 to 5 all divide by 5, not by the count, so a short row never makes a key
          // wider than a fifth of the display. For example, 2 keys on a 1080 px display get 216 px
          // each, not 540 px.
          case 1:
              // Each key's existing LayoutParams object is changed and then passed back to
              // setLayoutParams. Passing it back makes the view lay itself out again with the new
              // size; changing the fields alone would not do that.
              ViewGroup.LayoutParams params00 = key_00.getLayoutParams();
              params00.width = display_width/(5);
              // Height is the same for every case, so only the width depends on how many keys are
              // in the row.
              params00.height = display_heigh;
              key_00.setLayoutParams(params00);
              break;

          case 2:
              ViewGroup.LayoutParams params10 = key_00.getLayoutParams();
              params10.width = display_width/(5);
              params10.height = display_heigh;
              key_00.setLayoutParams(params10);

              ViewGroup.LayoutParams params11 = key_01.getLayoutParams();
              params11.width = display_width/(5);
              params11.height = display_heigh;
              key_01.setLayoutParams(params11);
              break;

          case 3:
              ViewGroup.LayoutParams params20 = key_00.getLayoutParams();
              params20.width = display_width/(5);
              params20.height = display_heigh;
              key_00.setLayoutParams(params20);

              ViewGroup.LayoutParams params21 = key_01.getLayoutParams();
              params21.width = display_width/(5);
              params21.height = display_heigh;
              key_01.setLayoutParams(params21);

              ViewGroup.LayoutParams params22 = key_02.getLayoutParams();
              params22.width = display_width/(5);
              params22.height = display_heigh;
              key_02.setLayoutParams(params22);
              break;

          case 4:
              ViewGroup.LayoutParams params30 = key_00.getLayoutParams();
              params30.width = display_width/(5);
              params30.height = display_heigh;
              key_00.setLayoutParams(params30);

              ViewGroup.LayoutParams params31 = key_01.getLayoutParams();
              params31.width = display_width/(5);
              params31.height = display_heigh;
              key_01.setLayoutParams(params31);

              ViewGroup.LayoutParams params32 = key_02.getLayoutParams();
              params32.width = display_width/(5);
              params32.height = display_heigh;
              key_02.setLayoutParams(params32);

              ViewGroup.LayoutParams params33 = key_03.getLayoutParams();
              params33.width = display_width/(5);
              params33.height = display_heigh;
              key_03.setLayoutParams(params33);
              break;

          case 5:
              ViewGroup.LayoutParams params40 = key_00.getLayoutParams();
              // With 5 keys at a fifth each, the row fills the display exactly when the width
              // divides by 5, for example 1080/5 = 216 and 5*216 = 1080.
              params40.width = display_width/(5);
              params40.height = display_heigh;
              key_00.setLayoutParams(params40);

              ViewGroup.LayoutParams params41 = key_01.getLayoutParams();
              params41.width = display_width/(5);
              params41.height = display_heigh;
              key_01.setLayoutParams(params41);

              ViewGroup.LayoutParams params42 = key_02.getLayoutParams();
              params42.width = display_width/(5);
              params42.height = display_heigh;
              key_02.setLayoutParams(params42);

              ViewGroup.LayoutParams params43 = key_03.getLayoutParams();
              params43.width = display_width/(5);
              params43.height = display_heigh;
              key_03.setLayoutParams(params43);

              ViewGroup.LayoutParams params44 = key_04.getLayoutParams();
              params44.width = display_width/(5);
              params44.height = display_heigh;
              key_04.setLayoutParams(params44);

              break;

          // From 6 keys up, the divisor equals the number of keys, so the row fills the display
          // width. Integer division truncates, so a few pixels can stay unused: 1080/7 = 154, and
          // 7*154 = 1078, which leaves 2 px.
          case 6:
              ViewGroup.LayoutParams params50 = key_00.getLayoutParams();
              // Here 6 keys at 1080/6 = 180 px fill 1080 px exactly, with nothing left over.
              params50.width = display_width/(6);
              params50.height = display_heigh;
              key_00.setLayoutParams(params50);

              ViewGroup.LayoutParams params51 = key_01.getLayoutParams();
              params51.width = display_width/(6);
              params51.height = display_heigh;
              key_01.setLayoutParams(params51);

              ViewGroup.LayoutParams params52 = key_02.getLayoutParams();
              params52.width = display_width/(6);
              params52.height = display_heigh;
              key_02.setLayoutParams(params52);

              ViewGroup.LayoutParams params53 = key_03.getLayoutParams();
              params53.width = display_width/(6);
              params53.height = display_heigh;
              key_03.setLayoutParams(params53);

              ViewGroup.LayoutParams params54 = key_04.getLayoutParams();
              params54.width = display_width/(6);
              params54.height = display_heigh;
              key_04.setLayoutParams(params54);

              ViewGroup.LayoutParams params55 = key_05.getLayoutParams();
              params55.width = display_width/(6);
              params55.height = display_heigh;
              key_05.setLayoutParams(params55);
              break;

          case 7:
              ViewGroup.LayoutParams params60 = key_00.getLayoutParams();
              params60.width = display_width/(7);
              params60.height = display_heigh;
              key_00.setLayoutParams(params60);

              ViewGroup.LayoutParams params61 = key_01.getLayoutParams();
              params61.width = display_width/(7);
              params61.height = display_heigh;
              key_01.setLayoutParams(params61);

              ViewGroup.LayoutParams params62 = key_02.getLayoutParams();
              params62.width = display_width/(7);
              params62.height = display_heigh;
              key_02.setLayoutParams(params62);

              ViewGroup.LayoutParams params63 = key_03.getLayoutParams();
              params63.width = display_width/(7);
              params63.height = display_heigh;
              key_03.setLayoutParams(params63);

              ViewGroup.LayoutParams params64 = key_04.getLayoutParams();
              params64.width = display_width/(7);
              params64.height = display_heigh;
              key_04.setLayoutParams(params64);

              ViewGroup.LayoutParams params65 = key_05.getLayoutParams();
              params65.width = display_width/(7);
              params65.height = display_heigh;
              key_05.setLayoutParams(params65);

              ViewGroup.LayoutParams params66 = key_06.getLayoutParams();
              params66.width = display_width/(7);
              params66.height = display_heigh;
              key_06.setLayoutParams(params66);
              break;

          case 8:
              ViewGroup.LayoutParams params70 = key_00.getLayoutParams();
              // On a 1080 px display, 1080/8 = 135 px per key, and 8*135 fills the width exactly.
              params70.width = display_width/8;
              params70.height = display_heigh;
              key_00.setLayoutParams(params70);

              ViewGroup.LayoutParams params71 = key_01.getLayoutParams();
              params71.width = display_width/8;
              params71.height = display_heigh;
              key_01.setLayoutParams(params71);

              ViewGroup.LayoutParams params72 = key_02.getLayoutParams();
              params72.width = display_width/8;
              params72.height = display_heigh;
              key_02.setLayoutParams(params72);

              ViewGroup.LayoutParams params73 = key_03.getLayoutParams();
              params73.width = display_width/8;
              params73.height = display_heigh;
              key_03.setLayoutParams(params73);

              ViewGroup.LayoutParams params74 = key_04.getLayoutParams();
              params74.width = display_width/8;
              params74.height = display_heigh;
              key_04.setLayoutParams(params74);

              ViewGroup.LayoutParams params75 = key_05.getLayoutParams();
              params75.width = display_width/8;
              params75.height = display_heigh;
              key_05.setLayoutParams(params75);

              ViewGroup.LayoutParams params76 = key_06.getLayoutParams();
              params76.width = display_width/8;
              params76.height = display_heigh;
              key_06.setLayoutParams(params76);

              ViewGroup.LayoutParams params77 = key_07.getLayoutParams();
              params77.width = display_width/8;
              params77.height = display_heigh;
              key_07.setLayoutParams(params77);
              break;

          case 9:
              ViewGroup.LayoutParams params80 = key_00.getLayoutParams();
              // On a 1080 px display, 1080/9 = 120 px per key, with no remainder.
              params80.width = display_width/9;
              params80.height = display_heigh;
              key_00.setLayoutParams(params80);

              ViewGroup.LayoutParams params81 = key_01.getLayoutParams();
              params81.width = display_width/9;
              params81.height = display_heigh;
              key_01.setLayoutParams(params81);

              ViewGroup.LayoutParams params82 = key_02.getLayoutParams();
              params82.width = display_width/9;
              params82.height = display_heigh;
              key_02.setLayoutParams(params82);

              ViewGroup.LayoutParams params83 = key_03.getLayoutParams();
              params83.width = display_width/9;
              params83.height = display_heigh;
              key_03.setLayoutParams(params83);

              ViewGroup.LayoutParams params84 = key_04.getLayoutParams();
              params84.width = display_width/9;
              params84.height = display_heigh;
              key_04.setLayoutParams(params84);

              ViewGroup.LayoutParams params85 = key_05.getLayoutParams();
              params85.width = display_width/9;
              params85.height = display_heigh;
              key_05.setLayoutParams(params85);

              ViewGroup.LayoutParams params86 = key_06.getLayoutParams();
              params86.width = display_width/9;
              params86.height = display_heigh;
              key_06.setLayoutParams(params86);

              ViewGroup.LayoutParams params87 = key_07.getLayoutParams();
              params87.width = display_width/9;
              params87.height = display_heigh;
              key_07.setLayoutParams(params87);

              ViewGroup.LayoutParams params88 = key_08.getLayoutParams();
              params88.width = display_width/9;
              params88.height = display_heigh;
              key_08.setLayoutParams(params88);
              break;

          case 10:
              ViewGroup.LayoutParams params90 = key_00.getLayoutParams();
              // On a 1080 px display, 1080/10 = 108 px per key, with no remainder.
              params90.width = display_width/10;
              params90.height = display_heigh;
              key_00.setLayoutParams(params90);

              ViewGroup.LayoutParams params91 = key_01.getLayoutParams();
              params91.width = display_width/10;
              params91.height = display_heigh;
              key_01.setLayoutParams(params91);

              ViewGroup.LayoutParams params92 = key_02.getLayoutParams();
              params92.width = display_width/10;
              params92.height = display_heigh;
              key_02.setLayoutParams(params92);

              ViewGroup.LayoutParams params93 = key_03.getLayoutParams();
              params93.width = display_width/10;
              params93.height = display_heigh;
              key_03.setLayoutParams(params93);

              ViewGroup.LayoutParams params94 = key_04.getLayoutParams();
              params94.width = display_width/10;
              params94.height = display_heigh;
              key_04.setLayoutParams(params94);

              ViewGroup.LayoutParams params95 = key_05.getLayoutParams();
              params95.width = display_width/10;
              params95.height = display_heigh;
              key_05.setLayoutParams(params95);

              ViewGroup.LayoutParams params96 = key_06.getLayoutParams();
              params96.width = display_width/10;
              params96.height = display_heigh;
              key_06.setLayoutParams(params96);

              ViewGroup.LayoutParams params97 = key_07.getLayoutParams();
              params97.width = display_width/10;
              params97.height = display_heigh;
              key_07.setLayoutParams(params97);

              ViewGroup.LayoutParams params98 = key_08.getLayoutParams();
              params98.width = display_width/10;
              params98.height = display_heigh;
              key_08.setLayoutParams(params98);

              ViewGroup.LayoutParams params99 = key_09.getLayoutParams();
              params99.width = display_width/10;
              params99.height = display_heigh;
              key_09.setLayoutParams(params99);
              break;

          case 11:
              ViewGroup.LayoutParams params100 = key_00.getLayoutParams();
              // On a 1080 px display, 1080/11 = 98 px per key, which leaves 1080 - 11*98 = 2 px
              // unused at the end of the row.
              params100.width = display_width/11;
              params100.height = display_heigh;
              key_00.setLayoutParams(params100);

              ViewGroup.LayoutParams params101 = key_01.getLayoutParams();
              params101.width = display_width/11;
              params101.height = display_heigh;
              key_01.setLayoutParams(params101);

              ViewGroup.LayoutParams params102 = key_02.getLayoutParams();
              params102.width = display_width/11;
              params102.height = display_heigh;
              key_02.setLayoutParams(params102);

              ViewGroup.LayoutParams params103 = key_03.getLayoutParams();
              params103.width = display_width/11;
              params103.height = display_heigh;
              key_03.setLayoutParams(params103);

              ViewGroup.LayoutParams params104 = key_04.getLayoutParams();
              params104.width = display_width/11;
              params104.height = display_heigh;
              key_04.setLayoutParams(params104);

              ViewGroup.LayoutParams params105 = key_05.getLayoutParams();
              params105.width = display_width/11;
              params105.height = display_heigh;
              key_05.setLayoutParams(params105);

              ViewGroup.LayoutParams params106 = key_06.getLayoutParams();
              params106.width = display_width/11;
              params106.height = display_heigh;
              key_06.setLayoutParams(params106);

              ViewGroup.LayoutParams params107 = key_07.getLayoutParams();
              params107.width = display_width/11;
              params107.height = display_heigh;
              key_07.setLayoutParams(params107);

              ViewGroup.LayoutParams params108 = key_08.getLayoutParams();
              params108.width = display_width/11;
              params108.height = display_heigh;
              key_08.setLayoutParams(params108);

              ViewGroup.LayoutParams params109 = key_09.getLayoutParams();
              params109.width = display_width/11;
              params109.height = display_heigh;
              key_09.setLayoutParams(params109);

              ViewGroup.LayoutParams params110 = key_10.getLayoutParams();
              params110.width = display_width/11;
              params110.height = display_heigh;
              key_10.setLayoutParams(params110);

              break;

          case 12:
              ViewGroup.LayoutParams params120 = key_00.getLayoutParams();
              // On a 1080 px display, 1080/12 = 90 px per key, with no remainder.
              params120.width = display_width/12;
              params120.height = display_heigh;
              key_00.setLayoutParams(params120);

              ViewGroup.LayoutParams params121 = key_01.getLayoutParams();
              params121.width = display_width/12;
              params121.height = display_heigh;
              key_01.setLayoutParams(params121);

              ViewGroup.LayoutParams params122 = key_02.getLayoutParams();
              params122.width = display_width/12;
              params122.height = display_heigh;
              key_02.setLayoutParams(params122);

              ViewGroup.LayoutParams params123 = key_03.getLayoutParams();
              params123.width = display_width/12;
              params123.height = display_heigh;
              key_03.setLayoutParams(params123);

              ViewGroup.LayoutParams params124 = key_04.getLayoutParams();
              params124.width = display_width/12;
              params124.height = display_heigh;
              key_04.setLayoutParams(params124);

              ViewGroup.LayoutParams params125 = key_05.getLayoutParams();
              params125.width = display_width/12;
              params125.height = display_heigh;
              key_05.setLayoutParams(params125);

              ViewGroup.LayoutParams params126 = key_06.getLayoutParams();
              params126.width = display_width/12;
              params126.height = display_heigh;
              key_06.setLayoutParams(params126);

              ViewGroup.LayoutParams params127 = key_07.getLayoutParams();
              params127.width = display_width/12;
              params127.height = display_heigh;
              key_07.setLayoutParams(params127);

              ViewGroup.LayoutParams params128 = key_08.getLayoutParams();
              params128.width = display_width/12;
              params128.height = display_heigh;
              key_08.setLayoutParams(params128);

              ViewGroup.LayoutParams params129 = key_09.getLayoutParams();
              params129.width = display_width/12;
              params129.height = display_heigh;
              key_09.setLayoutParams(params129);

              ViewGroup.LayoutParams params130 = key_10.getLayoutParams();
              params130.width = display_width/12;
              params130.height = display_heigh;
              key_10.setLayoutParams(params130);

              ViewGroup.LayoutParams params131 = key_11.getLayoutParams();
              params131.width = display_width/12;
              params131.height = display_heigh;
              key_11.setLayoutParams(params131);
              break;

          case 13:
              ViewGroup.LayoutParams params140 = key_00.getLayoutParams();
              // On a 1080 px display, 1080/13 = 83 px per key, which leaves 1 px unused.
              params140.width = display_width/13;
              params140.height = display_heigh;
              key_00.setLayoutParams(params140);

              ViewGroup.LayoutParams params141 = key_01.getLayoutParams();
              params141.width = display_width/13;
              params141.height = display_heigh;
              key_01.setLayoutParams(params141);

              ViewGroup.LayoutParams params142= key_02.getLayoutParams();
              params142.width = display_width/13;
              params142.height = display_heigh;
              key_02.setLayoutParams(params142);

              ViewGroup.LayoutParams params143= key_03.getLayoutParams();
              params143.width = display_width/13;
              params143.height = display_heigh;
              key_03.setLayoutParams(params143);

              ViewGroup.LayoutParams params144= key_04.getLayoutParams();
              params144.width = display_width/13;
              params144.height = display_heigh;
              key_04.setLayoutParams(params144);

              ViewGroup.LayoutParams params145= key_05.getLayoutParams();
              params145.width = display_width/13;
              params145.height = display_heigh;
              key_05.setLayoutParams(params145);

              ViewGroup.LayoutParams params146= key_06.getLayoutParams();
              params146.width = display_width/13;
              params146.height = display_heigh;
              key_06.setLayoutParams(params146);

              ViewGroup.LayoutParams params147= key_07.getLayoutParams();
              params147.width = display_width/13;
              params147.height = display_heigh;
              key_07.setLayoutParams(params147);

              ViewGroup.LayoutParams params148= key_08.getLayoutParams();
              params148.width = display_width/13;
              params148.height = display_heigh;
              key_08.setLayoutParams(params148);

              ViewGroup.LayoutParams params149= key_09.getLayoutParams();
              params149.width = display_width/13;
              params149.height = display_heigh;
              key_09.setLayoutParams(params149);

              ViewGroup.LayoutParams params150= key_10.getLayoutParams();
              params150.width = display_width/13;
              params150.height = display_heigh;
              key_10.setLayoutParams(params150);

              ViewGroup.LayoutParams params151= key_11.getLayoutParams();
              params151.width = display_width/13;
              params151.height = display_heigh;
              key_11.setLayoutParams(params151);

              ViewGroup.LayoutParams params152= key_12.getLayoutParams();
              params152.width = display_width/13;
              params152.height = display_heigh;
              key_12.setLayoutParams(params152);
              break;

          case 14:
              ViewGroup.LayoutParams params160 = key_00.getLayoutParams();
              // On a 1080 px display, 1080/14 = 77 px per key, which leaves 2 px unused.
              params160.width = display_width/14;
              params160.height = display_heigh;
              key_00.setLayoutParams(params160);

              ViewGroup.LayoutParams params161 = key_01.getLayoutParams();
              params161.width = display_width/14;
              params161.height = display_heigh;
              key_01.setLayoutParams(params161);

              ViewGroup.LayoutParams params162= key_02.getLayoutParams();
              params162.width = display_width/14;
              params162.height = display_heigh;
              key_02.setLayoutParams(params162);

              ViewGroup.LayoutParams params163= key_03.getLayoutParams();
              params163.width = display_width/14;
              params163.height = display_heigh;
              key_03.setLayoutParams(params163);

              ViewGroup.LayoutParams params164= key_04.getLayoutParams();
              params164.width = display_width/14;
              params164.height = display_heigh;
              key_04.setLayoutParams(params164);

              ViewGroup.LayoutParams params165= key_05.getLayoutParams();
              params165.width = display_width/14;
              params165.height = display_heigh;
              key_05.setLayoutParams(params165);

              ViewGroup.LayoutParams params166= key_06.getLayoutParams();
              params166.width = display_width/14;
              params166.height = display_heigh;
              key_06.setLayoutParams(params166);

              ViewGroup.LayoutParams params167= key_07.getLayoutParams();
              params167.width = display_width/14;
              params167.height = display_heigh;
              key_07.setLayoutParams(params167);

              ViewGroup.LayoutParams params168= key_08.getLayoutParams();
              params168.width = display_width/14;
              params168.height = display_heigh;
              key_08.setLayoutParams(params168);

              ViewGroup.LayoutParams params169= key_09.getLayoutParams();
              params169.width = display_width/14;
              params169.height = display_heigh;
              key_09.setLayoutParams(params169);

              ViewGroup.LayoutParams params170= key_10.getLayoutParams();
              params170.width = display_width/14;
              params170.height = display_heigh;
              key_10.setLayoutParams(params170);

              ViewGroup.LayoutParams params171= key_11.getLayoutParams();
              params171.width = display_width/14;
              params171.height = display_heigh;
              key_11.setLayoutParams(params171);

              ViewGroup.LayoutParams params172= key_12.getLayoutParams();
              params172.width = display_width/14;
              params172.height = display_heigh;
              key_12.setLayoutParams(params172);

              ViewGroup.LayoutParams params173= key_13.getLayoutParams();
              params173.width = display_width/14;
              params173.height = display_heigh;
              key_13.setLayoutParams(params173);
              break;

          case 15:
              ViewGroup.LayoutParams params180 = key_00.getLayoutParams();
              // On a 1080 px display, 1080/15 = 72 px per key, with no remainder.
              params180.width = display_width/15;
              params180.height = display_heigh;
              key_00.setLayoutParams(params180);

              ViewGroup.LayoutParams params181 = key_01.getLayoutParams();
              params181.width = display_width/15;
              params181.height = display_heigh;
              key_01.setLayoutParams(params181);

              ViewGroup.LayoutParams params182= key_02.getLayoutParams();
              params182.width = display_width/15;
              params182.height = display_heigh;
              key_02.setLayoutParams(params182);

              ViewGroup.LayoutParams params183= key_03.getLayoutParams();
              params183.width = display_width/15;
              params183.height = display_heigh;
              key_03.setLayoutParams(params183);

              ViewGroup.LayoutParams params184= key_04.getLayoutParams();
              params184.width = display_width/15;
              params184.height = display_heigh;
              key_04.setLayoutParams(params184);

              ViewGroup.LayoutParams params185= key_05.getLayoutParams();
              params185.width = display_width/15;
              params185.height = display_heigh;
              key_05.setLayoutParams(params185);

              ViewGroup.LayoutParams params186= key_06.getLayoutParams();
              params186.width = display_width/15;
              params186.height = display_heigh;
              key_06.setLayoutParams(params186);

              ViewGroup.LayoutParams params187= key_07.getLayoutParams();
              params187.width = display_width/15;
              params187.height = display_heigh;
              key_07.setLayoutParams(params187);

              ViewGroup.LayoutParams params188= key_08.getLayoutParams();
              params188.width = display_width/15;
              params188.height = display_heigh;
              key_08.setLayoutParams(params188);

              ViewGroup.LayoutParams params189= key_09.getLayoutParams();
              params189.width = display_width/15;
              params189.height = display_heigh;
              key_09.setLayoutParams(params189);

              ViewGroup.LayoutParams params190= key_10.getLayoutParams();
              params190.width = display_width/15;
              params190.height = display_heigh;
              key_10.setLayoutParams(params190);

              ViewGroup.LayoutParams params191= key_11.getLayoutParams();
              params191.width = display_width/15;
              params191.height = display_heigh;
              key_11.setLayoutParams(params191);

              ViewGroup.LayoutParams params192= key_12.getLayoutParams();
              params192.width = display_width/15;
              params192.height = display_heigh;
              key_12.setLayoutParams(params192);

              ViewGroup.LayoutParams params193= key_13.getLayoutParams();
              params193.width = display_width/15;
              params193.height = display_heigh;
              key_13.setLayoutParams(params193);

              ViewGroup.LayoutParams params194= key_14.getLayoutParams();
              params194.width = display_width/15;
              params194.height = display_heigh;
              key_14.setLayoutParams(params194);
              break;

          // This is the largest row handled and the only case that uses key_15. Each of the 16
          // keys gets 1080/16 = 67 px on a 1080 px display, which leaves 8 px unused.
          case 16:
              ViewGroup.LayoutParams params200 = key_00.getLayoutParams();
              params200.width = display_width/16;
              params200.height = display_heigh;
              key_00.setLayoutParams(params200);

              ViewGroup.LayoutParams params201 = key_01.getLayoutParams();
              params201.width = display_width/16;
              params201.height = display_heigh;
              key_01.setLayoutParams(params201);

              ViewGroup.LayoutParams params202= key_02.getLayoutParams();
              params202.width = display_width/16;
              params202.height = display_heigh;
              key_02.setLayoutParams(params202);

              ViewGroup.LayoutParams params203= key_03.getLayoutParams();
              params203.width = display_width/16;
              params203.height = display_heigh;
              key_03.setLayoutParams(params203);

              ViewGroup.LayoutParams params204= key_04.getLayoutParams();
              params204.width = display_width/16;
              params204.height = display_heigh;
              key_04.setLayoutParams(params204);

              ViewGroup.LayoutParams params205= key_05.getLayoutParams();
              params205.width = display_width/16;
              params205.height = display_heigh;
              key_05.setLayoutParams(params205);

              ViewGroup.LayoutParams params206= key_06.getLayoutParams();
              params206.width = display_width/16;
              params206.height = display_heigh;
              key_06.setLayoutParams(params206);

              ViewGroup.LayoutParams params207= key_07.getLayoutParams();
              params207.width = display_width/16;
              params207.height = display_heigh;
              key_07.setLayoutParams(params207);

              ViewGroup.LayoutParams params208= key_08.getLayoutParams();
              params208.width = display_width/16;
              params208.height = display_heigh;
              key_08.setLayoutParams(params208);

              ViewGroup.LayoutParams params209= key_09.getLayoutParams();
              params209.width = display_width/16;
              params209.height = display_heigh;
              key_09.setLayoutParams(params209);

              ViewGroup.LayoutParams params210= key_10.getLayoutParams();
              params210.width = display_width/16;
              params210.height = display_heigh;
              key_10.setLayoutParams(params210);

              ViewGroup.LayoutParams params211= key_11.getLayoutParams();
              params211.width = display_width/16;
              params211.height = display_heigh;
              key_11.setLayoutParams(params211);

              ViewGroup.LayoutParams params212= key_12.getLayoutParams();
              params212.width = display_width/16;
              params212.height = display_heigh;
              key_12.setLayoutParams(params212);

              ViewGroup.LayoutParams params213= key_13.getLayoutParams();
              params213.width = display_width/16;
              params213.height = display_heigh;
              key_13.setLayoutParams(params213);

              ViewGroup.LayoutParams params214= key_14.getLayoutParams();
              params214.width = display_width/16;
              params214.height = display_heigh;
              key_14.setLayoutParams(params214);

              ViewGroup.LayoutParams params215= key_15.getLayoutParams();
              params215.width = display_width/16;
              params215.height = display_heigh;
              key_15.setLayoutParams(params215);

              break;
      }
  }

}
