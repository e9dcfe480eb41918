/*
 * Service component for the keyboard input method: onImeReady fills its two repository fields. The
 * chat-bot repository is new on each call, while the gifs repository wraps the DoubleCheck-cached
 * GifsDatabase, so every instance uses one database.
 */
package app.di;

import app.repository.AiChatBotRepository;
import app.repository.GifsRepository;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME;

public final class KeyboardInjector extends ServiceComponentBase {
  public final SingletonComponentImpl singletonComponent;

  public KeyboardInjector(SingletonComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
  }

  @Override
  public void onImeReady(KeyboardIME instance) {
    SingletonComponentImpl singletonComponent = this.singletonComponent;
    instance.aiChatBotRepository = new AiChatBotRepository();
    instance.gifsRepository = new GifsRepository(singletonComponent.gifsDbProvider.get());
  }
}
