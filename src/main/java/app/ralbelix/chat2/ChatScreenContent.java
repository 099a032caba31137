/*
 * Renders one piece of chat screen UI from a shared ChatUiState, with index choosing the piece:
 * header text, a row holding the character avatar beside a column of name and session title, body
 * text, a wrapper around the body text, or a summary label. Each branch casts the first argument
 * of h to the composer and reads the second as flags. It skips its work when the flag check and
 * composer.B() allow it, and every branch returns Unit. Index 3 builds a new instance with index 2
 * over the same state, so the two branches read the same data.
 */
package app.ralbelix.chat2;

import K.A4;
import K.H4;
import K.I4;

import app.ralbelix.core.model.CharacterCard;
import app.ralbelix.core.model.ChatSession;

public final class ChatScreenContent implements I2.e_2 {
   /**
    * Selects the branch in h; any value other than 0 to 3 falls to the summary label.
    */
   public final int index;
   public final ChatUiState state;

   public ChatScreenContent(ChatUiState chatUiState, int i) {
      this.index = i;
      this.state = chatUiState;
   }

   @Override
   public final Object h(Object obj, Object obj2) {
      switch (this.index) {
         case 0:
            N.p_2 composer = (N.p_2) obj;
            // When the low two bits of the flags equal 2 and composer.B() returns true, only O()
            // is called and nothing is emitted; every branch below repeats this check.
            if ((((Number)obj2).intValue() & 3) == 2 && composer.B()) {
               composer.O();
            } else {
               A4.b(this.state.headerText, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            }
            break;
         case 1:
            N.p_2 composer2 = (N.p_2) obj;
            if ((((Number)obj2).intValue() & 3) == 2 && composer2.B()) {
               composer2.O();
            } else {
               Z.h_2 verticalAlignment = Z.b_2.n;
               t.k0_2 rowPolicy = t.j0_2.b(t.k_2.g(10), verticalAlignment, composer2, 54);
               Z.n_2 modifier = Z.n_2.a;
               int rowHash = composer2.P;
               N.l0_2 rowLocals = composer2.m();
               Z.q_2 rowModifier = Z.a.c(composer2, modifier);
               x0.i_2 nodeFactory = x0.j_2.b;
               // Y() opens the row node, and O_3 decides between creating it from nodeFactory and
               // calling h0(). The W calls that follow set the node's policy, locals and modifier.
               composer2.Y();
               if (composer2.O_3) {
                  composer2.l(nodeFactory);
               } else {
                  composer2.h0();
               }
               N.d.W(x0.j_2.f, composer2, rowPolicy);
               N.d.W(x0.j_2.e, composer2, rowLocals);
               x0.h_2 setHash = x0.j_2.g;
               // The hash is written through X0.a.q when O_3 is set or when the value from K()
               // differs from rowHash; the column repeats the same steps with columnHash.
               if (composer2.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.K(), (Object)(rowHash))) {
                  X0.a.q(rowHash, composer2, rowHash, setHash);
               }
               N.d.W(x0.j_2.d, composer2, rowModifier);
               ChatUiState chatUiState2 = this.state;
               CharacterCard characterCard = chatUiState2.character;
               // A missing character or a missing name gives the avatar an empty string rather
               // than null.
               String avatarName = characterCard != null ? characterCard.name : null;
               U1.c0_2.c(chatUiState2.avatarFile, avatarName == null ? "" : avatarName, androidx.compose.foundation.layout.c_2.l(modifier, 38), null, null, composer2, 384, 24);
               t.w_2 columnPolicy = t.v_2.a(t.k_2.c, Z.b_2.p, composer2, 0);
               int columnHash = composer2.P;
               N.l0_2 columnLocals = composer2.m();
               Z.q_2 columnModifier = Z.a.c(composer2, modifier);
               composer2.Y();
               if (composer2.O_3) {
                  composer2.l(nodeFactory);
               } else {
                  composer2.h0();
               }
               N.d.W(x0.j_2.f, composer2, columnPolicy);
               N.d.W(x0.j_2.e, composer2, columnLocals);
               if (composer2.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.K(), (Object)(columnHash))) {
                  X0.a.q(columnHash, composer2, columnHash, setHash);
               }
               N.d.W(x0.j_2.d, composer2, columnModifier);
               String characterName;
               if (characterCard == null || (characterName = characterCard.name) == null) {
                  characterName = "";
               }
               N.U0 typography = I4.a;
               A4.b(characterName, null, 0L, 0L, null, 0L, 0L, 2, false, 1, 0, ((H4)composer2.k(typography)).h, composer2, 0, 3120, 55294);
               // U and the p(false) below bracket the optional title, so the null check must stay
               // between them.
               composer2.U(1228711185);
               ChatSession chatSession = chatUiState2.session;
               if (chatSession != null) {
                  String str = chatSession.title;
                  // A session without a title shows an empty string; when there is no session, no
                  // title line is drawn.
                  String str2 = str != null ? str : "";
                  G0.J_2 sessionStyle = ((H4) composer2.k(typography)).l;
                  A4.b(str2, null, ((K.r0_2) composer2.k(K.t0_2.a)).s, 0L, null, 0L, 0L, 2, false, 1, 0, sessionStyle, composer2, 0, 3120, 55290);
               }
               composer2.p(false);
               // There is one p(true) for each Y() opening above: the column is closed first, then
               // the row.
               composer2.p(true);
               composer2.p(true);
            }
            break;
         case 2:
            N.p_2 composer3 = (N.p_2) obj;
            if ((((Number)obj2).intValue() & 3) == 2 && composer3.B()) {
               composer3.O();
            } else {
               A4.b(this.state.bodyText, U1.C_2.O0(Z.n_2.a, U1.C_2.H0(composer3)), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131068);
            }
            break;
         case 3:
            N.p_2 composer4 = (N.p_2) obj;
            if ((((Number)obj2).intValue() & 3) == 2 && composer4.B()) {
               composer4.O();
            } else {
               // Wraps a new index-2 instance over the same state, so this branch draws the body
               // text inside F.f0_2.c.
               F.f0_2.c(null, V.b_2.b(-347452425, new ChatScreenContent(this.state, 2), composer4), composer4, 48);
            }
            break;
         default:
            N.p_2 composer5 = (N.p_2) obj;
            if ((((Number)obj2).intValue() & 3) == 2 && composer5.B()) {
               composer5.O();
            } else {
               String label = this.state.summaryText;
               composer5.U(1502251760);
               if (label == null) {
                  // A null summaryText falls back to a string resource read through D1.b_2.Z;
                  // non-null text, including empty text, is shown as is.
                  label = D1.b_2.Z(2131296434, composer5);
               }
               composer5.p(false);
               A4.b(label, U1.C_2.O0(androidx.compose.foundation.layout.c_2.h(Z.n_2.a, 0.0F, 200, 1), U1.C_2.H0(composer5)), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131068);
            }
            break;
      }
      return kotlin.Unit.INSTANCE;
   }
}
