package app.sip.incall;

import java.util.Observable;

public class SingletonObservable extends Observable {
   /**
    * One shared instance; observers stay registered here until they are removed.
    */
   public static final SingletonObservable instance = new SingletonObservable();

   // Marks the state as changed so every notification reaches the observers.
   @Override
   public void notifyObservers(Object data) {
      this.setChanged();
      super.notifyObservers(data);
   }
}
